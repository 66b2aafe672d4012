/*
 * Carries one suggestion's text, images, type, audio and optional chakra items between Android
 * components by writing itself to a Parcel and rebuilding it through CREATOR. Fields are written
 * and read back in the same fixed order. Each list item is handled by ChakraContent's own parcel
 * code.
 */
package com.ellano.app.model.discoveryData

import android.os.Parcel
import android.os.Parcelable
import com.ellano.app.model.discoveryData.chakra.ChakraContent

data class SuggestionData(
    val title: String?,
    val description: String?,
    val secondDescription: String?,
    val backgroundImg: String?,
    val type: SuggestionType,
    val audioUrl: String? = null,
    val backgroundUrl: String? = null,
    val list: List<ChakraContent>? = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(secondDescription)
        parcel.writeString(backgroundImg)
        // The enum travels as its constant name and is restored with valueOf, so a name with no
        // matching constant throws on read.
        parcel.writeString(type.name)
        parcel.writeString(audioUrl)
        parcel.writeString(backgroundUrl)
        // A 0 flag makes a null list read back as null rather than empty. A 1 is followed by the
        // size and then the items, so two items write 1, 2, item, item.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SuggestionData> {
        override fun createFromParcel(parcel: Parcel) = SuggestionData(
            title = parcel.readString(),
            description = parcel.readString(),
            secondDescription = parcel.readString(),
            backgroundImg = parcel.readString(),
            type = SuggestionType.valueOf(parcel.readString()!!),
            audioUrl = parcel.readString(),
            backgroundUrl = parcel.readString(),
            list = if (parcel.readInt() == 0) null else {
                // Items are read straight from the shared parcel, so ChakraContent's write and
                // read order must stay in step with each other.
                val size = parcel.readInt()
                ArrayList<ChakraContent>(size).apply {
                    repeat(size) { add(ChakraContent.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<SuggestionData>(size)
    }
}
