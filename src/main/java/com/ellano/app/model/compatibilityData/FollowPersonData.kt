/*
 * Carries one followed person's record, mapped from JSON by Gson through the serialized names and
 * made Parcelable so Android can pass it between components. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so a field that is added or moved must change in
 * both places. getNameSurname builds a display name from the nullable name parts.
 */
package com.ellano.app.model.compatibilityData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FollowPersonData(

	@SerializedName("followDate")
	val followDate: String,

	@SerializedName("id")
	val id: String,

    @SerializedName("isPublic")
	val isPublicUser: Boolean,

    @SerializedName("isDisable")
	val isDisable: Boolean,

	@SerializedName("name")
	val name: String?,

	@SerializedName("status")
	val status: String?,

    @SerializedName("statusId")
    val statusId: Int,

    @SerializedName("surname")
	val surname: String?,

    @SerializedName("relationship")
	val relationship:String,

    @SerializedName("sunSignPhotoUrl")
	val sunSignPhotoUrl:String?,

    @SerializedName("email")
    val email:String?,

	var isSelected:Boolean=false

):Parcelable {

	/**
	 * followDate, id and relationship are read with !!, so a parcel holding null for any of them
	 * fails here; booleans travel as 0 or 1 ints.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(followDate)
		out.writeString(id)
		out.writeInt(if (isPublicUser) 1 else 0)
		out.writeInt(if (isDisable) 1 else 0)
		out.writeString(name)
		out.writeString(status)
		out.writeInt(statusId)
		out.writeString(surname)
		out.writeString(relationship)
		out.writeString(sunSignPhotoUrl)
		out.writeString(email)
		out.writeInt(if (isSelected) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FollowPersonData> {
		override fun createFromParcel(parcel: Parcel): FollowPersonData {
			return FollowPersonData(parcel)
		}

		override fun newArray(size: Int): Array<FollowPersonData?> {
			return arrayOfNulls(size)
		}
	}

    /**
     * Both parts null gives an empty string; name null with surname "Lee" gives " Lee", keeping
     * the leading space.
     */
    fun getNameSurname():String{
        return if (name!=null||surname!=null) {
            val first = name?:""
            if (surname!=null) "$first $surname" else first
        } else ""
    }
}
