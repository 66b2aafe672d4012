/*
 * Gson maps the JSON array ragList onto this list of entries.
 */
package com.ellano.app.model.ragData

import com.google.gson.annotations.SerializedName

data class RagListData(
    @SerializedName("ragList")
    val items: List<RagEntityResponse>
)
