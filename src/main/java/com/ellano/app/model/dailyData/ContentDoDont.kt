/*
 * Models a daily do/don't item that Gson parses from JSON and that can be carried between Android
 * components as a Parcelable. writeToParcel writes the nested ContentsDoDont first, then id, then
 * the two flags as 1 or 0 ints, then type, and the parcel constructor reads them back in that same
 * sequence.
 */
package com.ellano.app.model.dailyData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentDoDont(
    @SerializedName("contents")
    val contents: ContentsDoDont,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("type")
    val type: String
): Parcelable {
    /**
     * Booleans come back as readInt() != 0, so any nonzero int counts as true; a null type string
     * fails the !! with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        ContentsDoDont.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            contents.writeToParcel(parcel, flags)
            writeInt(id)
            writeInt(if (isFavourite) 1 else 0)
            writeInt(if (isPremium) 1 else 0)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentDoDont> {
        override fun createFromParcel(parcel: Parcel): ContentDoDont {
            return ContentDoDont(parcel)
        }

        override fun newArray(size: Int): Array<ContentDoDont?> {
            return arrayOfNulls(size)
        }
    }
}
