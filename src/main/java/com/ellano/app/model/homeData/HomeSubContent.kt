/*
 * Gson model for one entry of the subContents list, keeping its id, text, description, start date
 * and type as raw strings. The favourite, premium and photo fields are declared nullable, so
 * callers must handle their absence.
 */
package com.ellano.app.model.homeData

import com.google.gson.annotations.SerializedName

data class HomeSubContent (

    @SerializedName("description")
    val description : String,

    @SerializedName("id")
    val id : Int,

    @SerializedName("isFavourite")
    val isFavourite : Boolean?,

    @SerializedName("isPremium")
    val isPremium : Boolean?,

    @SerializedName("startDate")
    val startDate : String,

    @SerializedName("text")
    val text : String,

    @SerializedName("photoUrl")
    val photoUrl : String?,

    @SerializedName("type")
    val type : String
        )
