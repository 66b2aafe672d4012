/*
 * Gson fills ragList from the JSON "ragList" array, one Rag each.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class RagListData(
    @SerializedName("ragList")
    val ragList: List<Rag>
)
