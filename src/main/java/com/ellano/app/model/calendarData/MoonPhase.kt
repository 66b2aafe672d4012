/*
 * Moon phase record that Gson fills from JSON using the keys in @SerializedName, and that is
 * written to and read from a Parcel by hand.
 */
package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MoonPhase(
    @SerializedName("date") val date: String?,
    @SerializedName("id") private val id: Long?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("text") private val text: String?
) : Parcelable {
    // Implement Parcelable manually
    companion object CREATOR : Parcelable.Creator<MoonPhase> {
        /**
         * Strings are read back directly as nullable values. The id needs a presence int first
         * because a Long cannot be written as null. The read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MoonPhase {
            return MoonPhase(
                date = parcel.readString(),
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                photoUrl = parcel.readString(),
                text = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MoonPhase?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(photoUrl)
        parcel.writeString(text)
    }
}
