/*
 * Holds one tag with a nullable numeric id and its text, parcelled id first and then tag, so the
 * parcel constructor reads them in that same order.
 */
package com.ellano.app.model.astrologyData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id")val id: Int?,
    @SerializedName("tag")val tag: String?,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag, then the value
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the id when it is present (id 7 gives 1, 7), or only 0 for null, which
        // matches the flag check in the parcel constructor.
        parcel.writeInt(id?.also {
            parcel.writeInt(1)
        } ?: 0)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(parcel)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

}
