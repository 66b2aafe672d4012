/*
 * Holds a titled list of ContentX items that Gson parses from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must use the same field
 * order: size, then entries, then title.
 */
package com.ellano.app.model.dailyData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Do(
    @SerializedName("contents")
    val contents: List<ContentX>,
    @SerializedName("title")
    val title: String
): Parcelable {
    class Creator : Parcelable.Creator<Do> {
        override fun createFromParcel(parcel: Parcel): Do {
            // Reads back the count that writeToParcel wrote first, then decodes exactly that many
            // ContentX entries in sequence.
            val contentsSize = parcel.readInt()
            val contents = ArrayList<ContentX>(contentsSize)
            for (i in 0 until contentsSize) {
                contents.add(ContentX.CREATOR.createFromParcel(parcel))
            }
            val title = parcel.readString()!!
            return Do(contents, title)
        }

        override fun newArray(size: Int): Array<Do?> {
            return Array<Do?>(size) { null }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Do> = Creator()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The size goes first so the reader knows how many ContentX entries follow before the
            // title.
            writeInt(contents.size)
            contents.forEach { content ->
                content.writeToParcel(this, flags)
            }
            writeString(title)
        }
    }

}
