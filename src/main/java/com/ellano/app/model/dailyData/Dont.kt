/*
 * Holds a title with a ContentX list that may be null; Gson fills it from JSON and it travels as a
 * Parcelable. A presence flag comes before the list. For example, null contents writes 0 then the
 * title, while two items write 1, 2, both items, then the title.
 */
package com.ellano.app.model.dailyData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Dont(
    @SerializedName("contents")
    val contents: List<ContentX>?,
    @SerializedName("title")
    val title: String
):Parcelable {
    class Creator : Parcelable.Creator<Dont> {
        override fun createFromParcel(parcel: Parcel): Dont {
            // A leading 0 marks a null contents list
            val contents = if (parcel.readInt() == 0) {
                null
            } else {
                val contentsSize = parcel.readInt()
                ArrayList<ContentX>(contentsSize).apply {
                    for (i in 0 until contentsSize) {
                        add(ContentX.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val title = parcel.readString()!!
            return Dont(contents, title)
        }

        override fun newArray(size: Int): Array<Dont?> {
            return Array<Dont?>(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dont> = Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // For null, writing only 0 lets createFromParcel skip the size field and go straight
            // to the title.
            if (contents == null) {
                writeInt(0)
            } else {
                // A value of 1 marks a list that is present, even an empty one, so an empty list
                // comes back as an empty list rather than as null.
                writeInt(1)
                writeInt(contents.size)
                contents.forEach { content ->
                    content.writeToParcel(this, flags)
                }
            }
            writeString(title)
        }
    }
}
