/*
 * Gson-parsed category that Android can parcel. writeToParcel and createFromParcel must walk one
 * sequence: a presence flag and value for id, then text, photoUrl and iconUrl.
 */
package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("id") val id : Int?,
    @SerializedName("text") val text : String?,
    @SerializedName("photoUrl") val photoUrl : String?,
    @SerializedName("iconUrl") val iconUrl : String?
) : Parcelable {

    // Parcelable implementation
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable Int is written as a presence flag followed by the value
        if (id == null) {
            // Flag 0 means null; an id of 7 is written as 1 then 7.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(text)
        dest.writeString(photoUrl)
        dest.writeString(iconUrl)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads in write order; the first flag decides whether a second int is consumed, so any
         * reordering shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                text = parcel.readString(),
                photoUrl = parcel.readString(),
                iconUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
