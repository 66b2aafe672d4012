/*
 * Calendar content item that Gson fills from JSON and that Android can pass as a Parcelable.
 * writeToParcel emits fields in declaration order, putting an int presence flag before every
 * nullable non-string field, and createFromParcel reads that same sequence back. Nested categories
 * and the tag delegate to their own parcel code, so those layouts must stay in step as well.
 */
package com.ellano.app.model.calendarData

import android.os.Parcel
import android.os.Parcelable
import com.ellano.app.model.astrologyData.Tag
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("categories") val categories : List<Category>?,
    @SerializedName("description") val description : String?,
    @SerializedName("endDate") val endDate : String?,
    @SerializedName("id") val id : Int?,
    @SerializedName("isFavourite") val isFavourite : Boolean?,
    @SerializedName("isGeneral") val isGeneral : Boolean?,
    @SerializedName("isPremium") val isPremium : Boolean?,
    @SerializedName("photoUrl") val photoUrl : String?,
    @SerializedName("secondaryText") val secondaryText : String?,
    @SerializedName("startDate") val startDate : String?,
    @SerializedName("text") val text : String?,
    @SerializedName("type") val type : String?,
    @SerializedName("tag") val tag : Tag?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // List ko write karte waqt pehle size write karein (null check ke sath)
        if (categories == null) {
            // A single 0 marks a null list, kept distinct from an empty one: an empty list writes
            // 1 then a size of 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size goes first so the reader knows how many Category records follow; with two
            // categories the parcel gets 1, 2, then each category's fields.
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }

        // Strings need no flag because writeString stores null itself and readString returns it.
        dest.writeString(description)
        dest.writeString(endDate)

        // Same flag-then-value scheme as Category.id.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (isFavourite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans become a flag plus an int: true is 1, 1; false is 1, 0; null is just 0.
            dest.writeInt(if (isFavourite) 1 else 0)
        }

        if (isGeneral == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGeneral) 1 else 0)
        }

        if (isPremium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPremium) 1 else 0)
        }

        // Simple Strings
        dest.writeString(photoUrl)
        dest.writeString(secondaryText)
        dest.writeString(startDate)
        dest.writeString(text)
        dest.writeString(type)

        if (tag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Reading this back relies on Tag.CREATOR consuming exactly what Tag's writeToParcel
            // emits, since the parcel has no length marker for it.
            tag.writeToParcel(dest, flags) // Aapki Tag class ki writeToParcel
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        /**
         * Each flag read decides whether a value is consumed next, so reading out of write order
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Content {
            // List read karein (null check ke sath)
            val categoriesList: List<Category>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // List(size) runs the lambda once per index in order, rebuilding categories in
                // written order; a size of 0 gives an empty list, not null.
                List(size) { Category.CREATOR.createFromParcel(parcel) }
            }

            val description = parcel.readString()
            val endDate = parcel.readString()
            // Named contentId only locally; it feeds the id parameter by position below.
            val contentId = if (parcel.readInt() == 0) null else parcel.readInt()

            // Boolean fields read karein
            val isFavourite = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isGeneral = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isPremium = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // These five strings come back in the order they were written after isPremium.
            val photoUrl = parcel.readString()
            val secondaryText = parcel.readString()
            val startDate = parcel.readString()
            val text = parcel.readString()
            val type = parcel.readString()

            // Tag read karein (null check ke sath)
            val tag : Tag? = if (parcel.readInt() == 0) null else {
                Tag.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional, so their order must follow the constructor's parameter
            // order.
            return Content(
                categoriesList,
                description,
                endDate,
                contentId,
                isFavourite,
                isGeneral,
                isPremium,
                photoUrl,
                secondaryText,
                startDate,
                text,
                type,
                tag
            )
        }

        /**
         * Used by the framework for typed arrays; every entry starts null.
         */
        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
