/*
 * Holds one calendar day's merged data (moon phase, content list, day flag, void-moon window and
 * category id) and converts it to and from an Android Parcel. writeToParcel and createFromParcel
 * must use the same field order: day, then a presence flag and the moon phase, then a presence
 * flag, a size and the content items, then isDay as 0 or 1, then a presence flag and the void
 * moons, and finally categoryId.
 */
package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable

data class MergedCalendarData(
    val day: String,
    val moonPhase: MoonPhase?,
    val content: List<Content>?,
    val isDay: Boolean = false,
    val voidMoons: VoidMoonData? = null,
    val categoryId: String = "",
) : Parcelable {
    // Implement CREATOR for Parcelable
    companion object CREATOR : Parcelable.Creator<MergedCalendarData> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. A 0 flag means the nullable
         * field was null, and any other value means its data follows.
         */
        override fun createFromParcel(parcel: Parcel): MergedCalendarData {
            return MergedCalendarData(
                day = parcel.readString()!!,
                moonPhase = if (parcel.readInt() == 0) null else MoonPhase.createFromParcel(parcel),
                content = if (parcel.readInt() == 0) null else {
                    // Size followed by the items, as written in writeToParcel
                    val size = parcel.readInt()
                    // Preallocates the list to the written size. A size of 0 gives an empty list,
                    // not null.
                    ArrayList<Content>(size).apply {
                        repeat(size) { add(Content.CREATOR.createFromParcel(parcel)) }
                    }
                },
                isDay = parcel.readInt() != 0,
                voidMoons = if (parcel.readInt() == 0) null else VoidMoonData.createFromParcel(parcel),
                categoryId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MergedCalendarData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        if (moonPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moonPhase.writeToParcel(parcel, flags)
        }
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count has to come before the items so that createFromParcel knows how many
            // Content entries to read.
            parcel.writeInt(content.size)
            content.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (isDay) 1 else 0)
        if (voidMoons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voidMoons.writeToParcel(parcel, flags)
        }
        parcel.writeString(categoryId)
    }
}
