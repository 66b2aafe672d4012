/*
 * Holds one public figure's id, email, photo URL and name parts as mapped by Gson.
 */
package com.ellano.app.model.compatibilityData

import com.google.gson.annotations.SerializedName

data class PublicFigureData(

    @SerializedName("email")
    val email: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("photoUrl")
    val photoUrl: String,

    @SerializedName("surname")
    val surname: String?
){
    /**
     * Returns null only when both parts are null; with one part present it returns that part
     * alone, with no padding space.
     */
    fun getNameSurname():String?{
        return if (name!=null&& surname!=null) "$name $surname"else name?:surname
    }
}
