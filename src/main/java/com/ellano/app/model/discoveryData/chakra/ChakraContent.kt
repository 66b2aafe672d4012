/*
 * Holds one chakra content item, filled by Gson from JSON and passed between components as a
 * Parcelable. The four strings are written and read back in declaration order, and only title may
 * be null.
 */
package com.ellano.app.model.discoveryData.chakra

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChakraContent(
    @SerializedName("imagePath") val imagePath: String,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChakraContent> {
        /**
         * Fields other than title use !!, so a null imagePath, text or type read from the parcel
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ChakraContent(
            imagePath = parcel.readString()!!,
            text = parcel.readString()!!,
            title = parcel.readString(),
            type = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ChakraContent>(size)
    }
}
