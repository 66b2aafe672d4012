/*
 * Holds one module category that Gson fills from the JSON keys id, image and name.
 */
package com.ellano.app.model.modulCategory

import com.google.gson.annotations.SerializedName

data class ModulCategory(
    @SerializedName("id")
        val id : Int,
    @SerializedName("image")
    val image : String,
    @SerializedName("name")
        val name : String
)
