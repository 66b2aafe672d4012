/*
 * Gson-mapped city; every numeric field, ids included, is parsed as Double, and all properties
 * stay mutable.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class City(

    @SerializedName("countryid")
    var countryid : Double,

    @SerializedName("id")
    var id : Double,

    @SerializedName("lat")
    var lat : Double,

    @SerializedName("lng")
    var lng : Double,

    @SerializedName("name")
    var name : String,

    @SerializedName("stateid")
    var stateid : Double

)
