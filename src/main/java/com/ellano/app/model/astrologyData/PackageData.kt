/*
 * Holds one package entry of an astrolog, with nullable per-platform package strings and a
 * nullable question type, and lets it travel through an Android Parcel. The parcel constructor
 * must read the fields in exactly the order that writeToParcel writes them.
 */
package com.ellano.app.model.astrologyData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageData(
    @SerializedName("androidPackage") val androidPackage: String?,
    @SerializedName("huaweiPackage") val huaweiPackage: String?,
    @SerializedName("iosPackage") val iosPackage: String?,
    @SerializedName("questionType") val questionType: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the value
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidPackage)
        parcel.writeString(huaweiPackage)
        parcel.writeString(iosPackage)
        // The also block runs before the outer writeInt. A present value therefore writes 1 and
        // then the value (5 gives 1, 5), while null writes a single 0.
        parcel.writeInt(questionType?.also {
            parcel.writeInt(1)
        } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageData> {
        override fun createFromParcel(parcel: Parcel): PackageData {
            return PackageData(parcel)
        }

        override fun newArray(size: Int): Array<PackageData?> {
            return arrayOfNulls(size)
        }
    }

}
