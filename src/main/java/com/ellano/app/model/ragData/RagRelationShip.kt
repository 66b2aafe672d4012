/*
 * Links a report to a relationship record by ids and embeds that record, parcelling all four
 * fields in one fixed order that its Creator mirrors.
 */
package com.ellano.app.model.ragData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RagRelationShip(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reportId")
    val reportId: Int,
    @SerializedName("reportRelationShip")
    val reportRelationShip: ReportRelationShip,
    @SerializedName("reportRelationShipId")
    val reportRelationShipId: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(reportId)
            // The nested record is written inline with no size or type marker, so the reader must
            // call ReportRelationShip's creator at this exact position before reading
            // reportRelationShipId.
            reportRelationShip.writeToParcel(parcel, flags)
            writeInt(reportRelationShipId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RagRelationShip> {
        override fun createFromParcel(parcel: Parcel): RagRelationShip {
            return RagRelationShip(
                parcel.readInt(),
                parcel.readInt(),
                ReportRelationShip.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RagRelationShip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RagRelationShip> = Creator()
    }

}
