/*
 * A Parcelable title-and-text pair mapped from JSON by Gson, written to and read back from the
 * parcel as two strings in text-then-title order.
 */
package com.ellano.app.model.dailyData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentX(
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
): Parcelable {
    /**
     * Both properties are non-null, so a null string read from the parcel throws a
     * NullPointerException at the !! instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentX> {
        override fun createFromParcel(parcel: Parcel): ContentX {
            return ContentX(parcel)
        }

        override fun newArray(size: Int): Array<ContentX?> {
            return arrayOfNulls(size)
        }
    }
}
