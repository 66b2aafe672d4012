/*
 * Holds optional do and dont entries of type Do, mapped from JSON by Gson, and parcels each one
 * behind a 1 or 0 presence marker so that nulls survive the round trip.
 */
package com.ellano.app.model.dailyData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentsDoDont(
    @SerializedName("do")
    val doX: Do?,
    @SerializedName("dont")
    val dont: Do?
): Parcelable {
    /**
     * Each argument first reads its marker and reads the Do body only if the marker is nonzero;
     * for doX null and dont set, the stream is 0, then 1, then dont's fields.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Do.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Do.CREATOR.createFromParcel(parcel) else null,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (doX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            doX.writeToParcel(parcel, flags)
        }

        if (dont == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dont.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentsDoDont> {
        override fun createFromParcel(parcel: Parcel): ContentsDoDont {
            return ContentsDoDont(parcel)
        }

        override fun newArray(size: Int): Array<ContentsDoDont?> {
            return arrayOfNulls(size)
        }
    }
}
