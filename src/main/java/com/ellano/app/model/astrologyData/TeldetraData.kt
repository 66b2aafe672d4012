/*
 * Represents one astrolog from the response, with its profile text, packages and tags, and parcels
 * it so it can be passed between Android components. writeToParcel writes six strings, then each
 * list as a presence flag, a size and its items written inline. The parcel constructor reads them
 * back in the same order through the PackageData and Tag creators, so any added field must be
 * placed identically in both.
 */
package com.ellano.app.model.astrologyData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeldetraData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("packages") val packages: List<PackageData>?,
    @SerializedName("tags") val tags: List<Tag>?,
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag, then the list size and its items
        parcel.readInt().takeIf { it != 0 }?.let {
            // The size follows the flag, so an empty list comes back as an empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<PackageData>(size)
            repeat(size) {
                list.add(PackageData.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<Tag>(size)
            repeat(size) {
                list.add(Tag.createFromParcel(parcel))
            }
            list
        },
    ) {
    }

    /**
     * Joins name and surname with one space and turns null parts into empty strings, so a null
     * name with surname "Ay" gives " Ay" and both null give a single space.
     */
    fun getNameSurname(): String = buildString {
        append(name.orEmpty())
        append(" ")
        append(surname.orEmpty())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(photoUrl)
        parcel.writeString(title)
        parcel.writeString(text)
        if (packages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packages.size)
            // Items carry no null marker of their own; for two packages the stream is 1, 2, then
            // both items' fields back to back.
            packages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeldetraData> {
        override fun createFromParcel(parcel: Parcel): TeldetraData {
            return TeldetraData(parcel)
        }

        override fun newArray(size: Int): Array<TeldetraData?> {
            return arrayOfNulls(size)
        }
    }

}
