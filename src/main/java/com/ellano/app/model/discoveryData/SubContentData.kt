/*
 * Describes a discovery content node that Gson parses from JSON; subContents holds child nodes of
 * the same type, so the data forms a tree. writeToParcel and the Parcel constructor walk the same
 * twelve fields in the same order. The nullable id, showCount and subContents each get a leading
 * 0/1 presence int, so null survives the round trip. Nested children are written and read
 * recursively in that same layout.
 */
package com.ellano.app.model.discoveryData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubContentData(
    @SerializedName("description")
    val description: String?,

    @SerializedName("id")
    val id: Long?,

    @SerializedName("isFavourite")
    val isFavourite: Boolean,

    @SerializedName("photoUrl")
    val photoUrl: String?,

    @SerializedName("showCount")
    val showCount: Boolean?,

    /**
     * Please somehow define this, as an enum or a const variable.
     * Maybe it would be an idea to keep a bunch of common server messages in this class?
     * */
    @SerializedName("type")
    val type: String?,




    @SerializedName("text")
    var text: String? = null,


    @SerializedName("title")
    var title: String?,

    @SerializedName("startDate")
    val startDate: String?,

    @SerializedName("subContents")
    val subContents: ArrayList<SubContentData>?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("isPremium")
    val isPremium: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else {
            // Each child is rebuilt through CREATOR and reads its own full field sequence,
            // including its own children, so the subtree comes back depth first in its original
            // order.
            val listSize = parcel.readInt()
            val list = ArrayList<SubContentData>(listSize)
            for (i in 0 until listSize step 1) {
                list.add(SubContentData.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(photoUrl)
        // showCount takes two ints when present: false writes 1 then 0, and null writes a single
        // 0.
        if (showCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCount) 1 else 0)
        }
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(startDate)
        if (subContents == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count goes before the children so the reader knows how many to read; two
            // children write 1, then 2, then each child's fields in turn.
            parcel.writeInt(subContents.size)
            for (i in 0 until subContents.size step 1) {
                // The same flags are passed to each child, so the whole tree is written with the
                // same options.
                subContents[i].writeToParcel(parcel, flags)
            }
        }
        // endDate and isPremium come after the child list, so the reader reaches them only after
        // consuming every nested child.
        parcel.writeString(endDate)
        parcel.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubContentData> {
        override fun createFromParcel(parcel: Parcel): SubContentData {
            return SubContentData(parcel)
        }

        override fun newArray(size: Int): Array<SubContentData?> {
            return arrayOfNulls(size)
        }
    }
}
