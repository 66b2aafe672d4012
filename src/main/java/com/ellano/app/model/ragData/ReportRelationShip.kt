/*
 * Describes one relationship option with its language, label and numeric value, and parcels it as
 * five flat fields that RagRelationShip writes inline inside its own parcel data.
 */
package com.ellano.app.model.ragData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportRelationShip(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("relationShip")
    val relationShip: String,
    @SerializedName("value")
    val value: Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            // isActive is stored as 1 or 0 and read back as true for any non-zero int.
            writeInt(if (isActive) 1 else 0)
            writeString(language)
            writeString(relationShip)
            writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportRelationShip> {
        override fun createFromParcel(parcel: Parcel): ReportRelationShip {
            // Reads id, isActive, language, relationShip and value in write order, and a null
            // string for language or relationShip makes !! throw.
            return ReportRelationShip(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReportRelationShip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportRelationShip> = Creator()
    }
}
