/*
 * Holds one item of story content, filled from JSON through Gson's key mappings and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair that
 * writes and reads every field in the same fixed order, so adding, removing or reordering a field
 * means changing both. Nullable numbers, flags and the button carry a leading presence int, 0 for
 * null or 1 before the value, while strings go straight through writeString.
 */
package com.alnozo.storymodule.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class StorySubContent(
    @SerializedName("button")
    val storyButton: StoryButton?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("isSeen")
    val isSeen: Boolean?,
    @SerializedName("isPremium")
    val isPremium: Boolean?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {

    /**
     * Null when photoUrl is null; otherwise true only for a case-sensitive ".mp4" ending, so
     * "clip.mp4" gives true and "clip.MP4" gives false.
     */
    val isVideo: Boolean?
        get() = photoUrl?.endsWith(".mp4")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The button's own writeToParcel runs right after the flag, and the reader hands the same
        // parcel to StoryButton's creator, so both must consume the same bytes.
        storyButton.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this.writeToParcel(dest, flags)
            }
        }
        writeString(color)
        // For example, id = 7 writes 1 then 7, and a null id writes only 0; the reader checks that
        // flag before reading a value.
        id.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this)
            }
        }
        order.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(this)
            }
        }
        // A Boolean takes two ints, the presence flag and then 1 for true or 0 for false; any
        // nonzero second int reads back as true.
        isSeen.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            }
        }
        isPremium.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (this) 1 else 0)
            }
        }
        writeString(photoUrl)
        writeString(text)
        writeString(title)
        writeString(description)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StorySubContent> = object : Parcelable.Creator<StorySubContent> {
            override fun createFromParcel(source: Parcel): StorySubContent = with(source) {
                // Arguments follow the constructor order, which is also the write order above.
                StorySubContent(
                    (if (readInt() == 0) null else parcelableCreator<StoryButton>().createFromParcel(source)),
                    readString(),
                    (if (readInt() == 0) null else readInt()),
                    (if (readInt() == 0) null else readInt()),
                    (if (readInt() == 0) null else (readInt() != 0)),
                    (if (readInt() == 0) null else (readInt() != 0)),
                    readString(),
                    readString(),
                    (readString()),
                    (readString()),
                    (readString()))
            }

            override fun newArray(size: Int): Array<StorySubContent?> = arrayOfNulls(size)
        }
    }
}
