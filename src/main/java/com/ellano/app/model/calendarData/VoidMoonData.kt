/*
 * Void-moon period made of start and end day and hour strings plus the isSomeDay flag, written to
 * and read from a Parcel in declaration order.
 */
package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable

data class VoidMoonData(
    val startDay: String,
    val endDay: String,
    val startHour: String,
    val endHour: String,
    val isSomeDay: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDay)
        parcel.writeString(endDay)
        parcel.writeString(startHour)
        parcel.writeString(endHour)
        parcel.writeInt(if (isSomeDay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoidMoonData> {
        /**
         * Reads the four strings in the order writeToParcel wrote them, and throws a
         * NullPointerException if any of them is null. Any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): VoidMoonData {
            return VoidMoonData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoidMoonData?> {
            return arrayOfNulls(size)
        }
    }
}
