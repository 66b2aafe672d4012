package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable

data class CategoryContentEntry(
    val categoryId: Int,
    val contents: List<Content>
) : Parcelable {

    // Describe the kinds of special objects contained in this Parcelable instance's marshaled representation

    override fun describeContents(): Int {
        return 0
    }

    // Writing the data to be passed

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        // This count prefix needs no presence flag before it, because contents is non-null.
        dest.writeInt(contents.size)
        // Each Content is written inline without a class tag, so the reader must use
        // Content.CREATOR.
        contents.forEach { it.writeToParcel(dest, flags) }
    }

    // Reading the object back from the parcel

    companion object CREATOR : Parcelable.Creator<CategoryContentEntry> {
        override fun createFromParcel(parcel: Parcel): CategoryContentEntry {
            val categoryId = parcel.readInt()
            val contentsList = mutableListOf<Content>()
            val size = parcel.readInt()

            // A count of 0 yields an empty list.
            repeat(size) {
                contentsList.add(Content.CREATOR.createFromParcel(parcel))
            }

            return CategoryContentEntry(categoryId, contentsList)
        }

        override fun newArray(size: Int): Array<CategoryContentEntry?> {
            return arrayOfNulls(size)
        }


    }
}
