/*
 * Holds nine integer scores for a match, mapped from JSON keys by Gson and passable between
 * Android components as a Parcelable. The parcel constructor reads the nine ints back in the same
 * order that writeToParcel writes them, and CREATOR routes unparceling through that constructor.
 */
package com.ellano.app.model.compatibilityData.relation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompatibilityMatchData(
    @SerializedName("communication")
    val communication: Int,
    @SerializedName("compatibility")
    val compatibility: Int,
    @SerializedName("conflict")
    val conflict: Int,
    @SerializedName("emotional")
    val emotional: Int,
    @SerializedName("general")
    val general: Int,
    @SerializedName("intimacy")
    val intimacy: Int,
    @SerializedName("life")
    val life: Int,
    @SerializedName("trust")
    val trust: Int,
    @SerializedName("values")
    val values: Int
): Parcelable {
    /**
     * Reads by position: the nth readInt fills the nth constructor parameter, so reordering either
     * this list or writeToParcel would silently swap scores, for example putting conflict into
     * compatibility.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(communication)
            writeInt(compatibility)
            writeInt(conflict)
            writeInt(emotional)
            writeInt(general)
            writeInt(intimacy)
            writeInt(life)
            writeInt(trust)
            writeInt(values)
        }
    }

    /**
     * No content flags are reported, since every field is a plain int.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompatibilityMatchData> {
        override fun createFromParcel(parcel: Parcel): CompatibilityMatchData{
            return CompatibilityMatchData(parcel)
        }

        override fun newArray(size: Int): Array<CompatibilityMatchData?> {
            return arrayOfNulls(size)
        }
    }
}
