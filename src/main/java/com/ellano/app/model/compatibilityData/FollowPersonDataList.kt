/*
 * Holds the follow-list response: current followings, deleted users, an info text with a popup
 * flag, and the limits and current counts for profiles and public figures. It is Parcelable, and
 * the Parcel constructor consumes values in the order writeToParcel emits them. Each list is
 * written as its size and then, per entry, a flag and that entry's own fields, which is the layout
 * Parcel.createTypedArrayList reads back through FollowPersonData's CREATOR.
 */
package com.ellano.app.model.compatibilityData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FollowPersonDataList(

    @SerializedName("followings")
    val followings: List<FollowPersonData>,

    @SerializedName("deletedUser")
    val deletedUser: List<FollowPersonData>,

    @SerializedName("info")
    val info: String,

    @SerializedName("showPopup")
    val showPopup: Boolean,

    @SerializedName("maxPublicFigureLimit")
    val maxPublicFigureLimit: Int,

    @SerializedName("maxProfileLimit")
    val maxProfileLimit: Int,

    @SerializedName("currentProfileCount")
    val currentProfileCount: Int,

    @SerializedName("currentPublicFigureCount")
    val currentPublicFigureCount: Int,

    @SerializedName("refreshDate")
    val refreshDate: String?

): Parcelable {
    /**
     * Followings must be read before deletedUser because both lists share one element type and the
     * stream holds no marker telling them apart.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(FollowPersonData) as List<FollowPersonData>,
        parcel.createTypedArrayList(FollowPersonData) as List<FollowPersonData>,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    // Each list entry is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            // Example: two followings write 2, then 1 and the first entry's fields, then 1 and the
            // second entry's fields.
            writeInt(followings .size)
            followings .forEach {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            writeInt(deletedUser.size)
            deletedUser.forEach {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
            // info is read back with !!, so writing null here would make unparceling fail.
            writeString(info)
            writeInt(if(showPopup) 1 else 0)
            writeInt(maxPublicFigureLimit)
            writeInt(maxProfileLimit)
            writeInt(currentProfileCount)
            writeInt(currentPublicFigureCount)
            writeString(refreshDate)
        }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowPersonDataList> {
        override fun createFromParcel(parcel: Parcel): FollowPersonDataList {
            return FollowPersonDataList(parcel)
        }

        override fun newArray(size: Int): Array<FollowPersonDataList?> {
            return arrayOfNulls(size)
        }
    }

}
