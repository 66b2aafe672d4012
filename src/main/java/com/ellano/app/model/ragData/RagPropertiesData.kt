/*
 * Carries a single report title from JSON and parcels it as one string, the form RagEntityResponse
 * writes and reads inline for each of its properties.
 */
package com.ellano.app.model.ragData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RagPropertiesData(
    @SerializedName("ragReportTitle")
    val ragReportTitle: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ragReportTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RagPropertiesData> {
        override fun createFromParcel(parcel: Parcel): RagPropertiesData {
            // A null title in the parcel makes !! throw NullPointerException.
            return RagPropertiesData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RagPropertiesData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RagPropertiesData> = Creator()
    }
}
