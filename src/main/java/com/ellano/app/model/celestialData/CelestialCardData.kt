/*
 * Wraps a single CelestialCard and parcels it by handing the Parcel straight to the card's own
 * write and read, adding nothing of its own.
 */
package com.ellano.app.model.celestialData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelestialCardData(
    @SerializedName("celestialCard")
    val celestialCard: CelestialCard
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        celestialCard.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CelestialCardData> {
        override fun createFromParcel(parcel: Parcel): CelestialCardData {
            // This works only because writeToParcel writes nothing but the card, so the card's
            // fields sit at the Parcel's current position.
            return CelestialCardData(CelestialCard.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CelestialCardData?> {
            return arrayOfNulls(size)
        }
    }
}
