/*
 * Holds one celestial card as parsed by Gson from the listed JSON keys, and lets it travel in
 * Android Parcels. writeToParcel writes the eight fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together.
 */
package com.ellano.app.model.celestialData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelestialCard(
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isFavourite")
    val isFavourite: Boolean,
    @SerializedName("isMainCard")
    val isMainCard: Boolean,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("secondaryText")
    val secondaryText: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeLong(id)
        // Booleans go as ints, 1 for true and 0 for false, and the reader treats any nonzero int
        // as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isMainCard) 1 else 0)
        parcel.writeString(photoUrl)
        parcel.writeString(secondaryText)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CelestialCard> {
        override fun createFromParcel(parcel: Parcel): CelestialCard {
            // Each readString result is forced non-null with !!, so a Parcel holding a null string
            // at that position throws here.
            return CelestialCard(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CelestialCard?> {
            return arrayOfNulls(size)
        }
    }
}
