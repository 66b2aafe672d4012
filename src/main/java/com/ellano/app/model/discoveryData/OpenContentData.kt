/*
 * Carries what is needed to open a single content item: text, date, optional photo and audio URLs,
 * and display flags for favourite, share and premium. It has no Gson annotations, so callers build
 * it in code. The trailing defaults let them pass only id, description, text and date.
 */
package com.ellano.app.model.discoveryData

import android.os.Parcel
import android.os.Parcelable

data class OpenContentData(
    val id: Long?,
    val description: String?,
    val text: String?,
    val date: String?,
    val photoUrl: String? = null,
    val isShowFav: Boolean = false,
    val isShowShare: Boolean = false,
    val isFavourite: Boolean = false,
    val isPremium: Boolean = false,
    val audioUrl: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: a presence int for id, then
     * strings, then each Boolean as an int where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel cannot hold a null Long directly, so a 0/1 marker goes first; id = 42 writes 1
        // then 42, while id = null writes only 0.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(description)
        parcel.writeString(text)
        parcel.writeString(date)
        parcel.writeString(photoUrl)
        // Booleans are stored as ints, true as 1 and false as 0, matching the != 0 checks on read.
        parcel.writeInt(if (isShowFav) 1 else 0)
        parcel.writeInt(if (isShowShare) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeString(audioUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenContentData> {
        override fun createFromParcel(parcel: Parcel): OpenContentData {
            return OpenContentData(parcel)
        }

        override fun newArray(size: Int): Array<OpenContentData?> {
            return arrayOfNulls(size)
        }
    }
}
