/*
 * Holds one discovery card decoded from JSON by Gson, and carries it between Android components by
 * flattening it into a Parcel. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must walk the fields in the same order with the same markers. If either side changes
 * alone, every value read after the change falls out of step. Cards nest through subContents, so
 * both directions recurse, once per nested card. CREATOR is the entry point Android uses to
 * rebuild a card.
 */
package com.ellano.app.model.discoveryData

import android.os.Parcel
import android.os.Parcelable
import com.ellano.app.model.dailyData.ContentDoDont
import com.google.gson.annotations.SerializedName

/**
 * isShowPremCart carries no SerializedName, and the Parcel path restores its stored value rather
 * than the default of true.
 */
data class CardContentData(
    @SerializedName("description")
    val description: String?,
    @SerializedName("secondaryText")
    val secondaryText: String?,
    @SerializedName("contents")
    val contentsDoDont: ArrayList<ContentDoDont?>?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("isFavourite")
    var isFavourite: Boolean?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("showCount")
    val showCount: Boolean?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subContents")
    val subContents: ArrayList<CardContentData>?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("audioUrl")
    val audioUrl: String?,
    @SerializedName("musicUrl")
    val musicUrl: String?,
    @SerializedName("anglePhotoUrl")
    val anglePhotoUrl: String?,
    @SerializedName("planet1PhotoUrl")
    val planet1PhotoUrl: String?,
    @SerializedName("planet2PhotoUrl")
    val planet2PhotoUrl: String?,
    var isShowPremCart: Boolean = true
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 for present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size is written right after the presence flag, so it is read before any item,
            // and it also presizes the list.
            val size = parcel.readInt()
            ArrayList<ContentDoDont?>(size).apply {
                for (index in 0 until size) {
                    // Each entry has its own flag, so null items keep their positions through the
                    // round trip.
                    add(if (parcel.readInt() == 0) null else ContentDoDont.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<CardContentData>(size).apply {
                for (index in 0 until size) {
                    // Nested cards are read recursively through this same CREATOR, with no
                    // per-item flag because subContents entries are non-null.
                    add(CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Nullable strings go through writeString, which records null itself, so only non-string
     * nullables need the explicit 0/1 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(secondaryText)
        val contents = contentsDoDont
        if (contents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, contents of [item, null] writes 1, 2, 1, then the item's own fields,
            // then 0.
            parcel.writeInt(contents.size)
            for (item in contents) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(endDate)
        // A null id writes only the 0 flag, so the reader skips readLong and the next value stays
        // aligned.
        val idValue = id
        if (idValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idValue)
        }
        // isFavourite is a var, so it is read once into a local to smart cast it and to write one
        // consistent value.
        val favourite = isFavourite
        if (favourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favourite) 1 else 0)
        }
        parcel.writeString(photoUrl)
        val count = showCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (count) 1 else 0)
        }
        parcel.writeString(startDate)
        parcel.writeString(title)
        val subs = subContents
        if (subs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subs.size)
            // Each child writes its full field sequence, including its own subContents, so nesting
            // depth is bounded only by the data.
            for (item in subs) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(color)
        // isPremium is non-null, so it is written as a bare 1 or 0 with no presence flag.
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeString(audioUrl)
        parcel.writeString(musicUrl)
        parcel.writeString(anglePhotoUrl)
        parcel.writeString(planet1PhotoUrl)
        parcel.writeString(planet2PhotoUrl)
        // This is written last, so it must stay the last value read by the Parcel constructor.
        parcel.writeInt(if (isShowPremCart) 1 else 0)
    }

    /**
     * Returning 0 reports that the flattened card contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardContentData> {
            override fun createFromParcel(parcel: Parcel): CardContentData {
                return CardContentData(parcel)
            }

            override fun newArray(size: Int): Array<CardContentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
