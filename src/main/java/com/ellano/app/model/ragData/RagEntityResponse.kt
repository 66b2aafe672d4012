/*
 * Holds one report entry that Gson parses from JSON, and lets it be passed between Android
 * components as a Parcelable. writeToParcel lays the fields out flat in a fixed order. Each nested
 * list goes out as its size followed by its elements, written inline by their own writeToParcel.
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.ellano.app.model.ragData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RagEntityResponse(
    @SerializedName("selnodexProductId")
    val selnodexProductId: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("isSingleUser")
    val isSingleUser: Boolean,
    @SerializedName("reportImagePath")
    val reportImagePath: String,
    @SerializedName("reportName")
    val reportName: String,
    @SerializedName("reportRequestUrl")
    val reportRequestUrl: String,
    @SerializedName("stripePriceId")
    val stripePriceId: String,
    @SerializedName("stripeProductId")
    val stripeProductId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("properties")
    val properties: List<RagPropertiesData>,
    @SerializedName("ragRelationShips")
    val ragRelationShips: List<RagRelationShip>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(selnodexProductId)
            writeString(buttonText)
            writeString(description)
            writeInt(id)
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            writeInt(if (isNew) 1 else 0)
            writeInt(if (isSingleUser) 1 else 0)
            writeString(reportImagePath)
            writeString(reportName)
            writeString(reportRequestUrl)
            writeString(stripePriceId)
            writeString(stripeProductId)
            writeString(title)
            // The count goes first so the reader knows how many elements follow: with two
            // properties the parcel holds 2 and then two titles, and an empty list writes only 0.
            writeInt(properties.size)
            properties.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(ragRelationShips.size)
            ragRelationShips.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RagEntityResponse> {
        // Reads the values in the same order as writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): RagEntityResponse {
            // Every readString is forced with !!, so a null written for any string field makes
            // this throw NullPointerException.
            return RagEntityResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) {
                    // Runs once per element of the count read just before, taking each element's
                    // fields directly from the same parcel.
                    RagPropertiesData.CREATOR.createFromParcel(
                        parcel
                    )
                },
                List(parcel.readInt()) {
                    RagRelationShip.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<RagEntityResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android runtime
         * looks when recreating this class from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RagEntityResponse> = Creator()
    }

}
