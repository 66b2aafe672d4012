/*
 * Gson maps the JSON key subContents onto a list of TransitSubContent.
 */
package com.ellano.app.model.transit

import com.google.gson.annotations.SerializedName

data class TransitContentsEntity(

    @SerializedName("subContents")
    val subContents: List<TransitSubContent>
)
