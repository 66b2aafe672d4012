/*
 * Holds one discovery content item that Gson fills from JSON, and makes it Parcelable so it can be
 * passed in an Intent or Bundle. writeToParcel writes the four strings in declaration order, and
 * the Parcel constructor reads them back in that same order. The two must change together, or
 * fields will shift into the wrong slots.
 */
package com.ellano.app.model.discoveryData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscoveryContent(
    @SerializedName("imagePath")
    val imagePath: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("title")
    val title: String?,

    // please use enum instead!
    @SerializedName("type")
    val type: String,
) : Parcelable {

    /**
     * The !! reads match the non-null properties and fail if the parcel holds null there; only
     * title may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR field, which hands each parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<DiscoveryContent> {
        override fun createFromParcel(parcel: Parcel): DiscoveryContent {
            return DiscoveryContent(parcel)
        }

        override fun newArray(size: Int): Array<DiscoveryContent?> {
            return arrayOfNulls(size)
        }
    }
}
