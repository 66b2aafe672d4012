/*
 * Holds one compatibility content item that Gson fills from JSON through the SerializedName keys
 * and that can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel stores
 * values without names. Each nullable non-string field is written as a presence int (0 or 1)
 * followed by the value only when it is 1. Nested subContents items are written and read
 * recursively with the same layout.
 */
package com.ellano.app.model.compatibilityData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompatibilityData(
    @SerializedName("anglePhotoUrl")
    val anglePhotoUrl: String?,
    @SerializedName("audioUrl")
    val audioUrl: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("isFavourite")
    val isFavourite: Boolean?,
    @SerializedName("isPremium")
    val isPremium: Boolean?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("planet1PhotoUrl")
    val planet1PhotoUrl: String?,
    @SerializedName("planet2PhotoUrl")
    val planet2PhotoUrl: String?,
    @SerializedName("secondaryDescription")
    val secondaryDescription: String?,
    @SerializedName("secondaryText")
    val secondaryText: String?,
    @SerializedName("showCount")
    val showCount: Boolean?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("subContents")
    val compatibilitySubContents: List<CompatibilityData?>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anglePhotoUrl)
        parcel.writeString(audioUrl)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(endDate)
        // A leading 0 means null and nothing else is written; a 1 is followed by the value, which
        // createFromParcel reads only after it sees a nonzero flag.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (isFavourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are stored as int 1 or 0 and read back as != 0.
            parcel.writeInt(if (isFavourite) 1 else 0)
        }
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        parcel.writeString(photoUrl)
        parcel.writeString(planet1PhotoUrl)
        parcel.writeString(planet2PhotoUrl)
        parcel.writeString(secondaryDescription)
        parcel.writeString(secondaryText)
        if (showCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCount) 1 else 0)
        }
        parcel.writeString(startDate)
        // The list layout is a presence flag, the size, then for each element a flag and, if the
        // flag is 1, that element's full field sequence. For example, [a, null] writes 1, 2, 1,
        // a's fields, 0.
        if (compatibilitySubContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many times to
            // repeat.
            parcel.writeInt(compatibilitySubContents.size)
            compatibilitySubContents.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // This recursive call writes the child with this same method, so the child's
                    // fields follow its flag in order.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    /**
     * The companion is named CREATOR so that it acts as the static CREATOR field the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<CompatibilityData> {
        override fun createFromParcel(parcel: Parcel): CompatibilityData {
            // Arguments are read in constructor order, which matches the write order. Adding a
            // field means changing both methods at the same position.
            return CompatibilityData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    ArrayList<CompatibilityData?>().also { list ->
                        repeat(parcel.readInt()) {
                            // The recursive call consumes exactly the nested item's field
                            // sequence, so the outer read stays aligned.
                            list.add(if (parcel.readInt() == 0) null else createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<CompatibilityData>(size)
    }
}
