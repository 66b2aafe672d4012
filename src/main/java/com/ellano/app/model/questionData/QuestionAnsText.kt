/*
 * A commented record read by Gson, where question, point and usercomment may be null, commented_at
 * stays a plain string and userdata nests a RagUserdata.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class QuestionAnsText(
    @SerializedName("comment") val comment: String,
    @SerializedName("commented_at") val commentedAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("question") val question: String?,
    @SerializedName("subject") val subject: String,
    @SerializedName("type") val type: Int,
    @SerializedName("userdata") val ragUserdata: RagUserdata,
    @SerializedName("point") val point: Int?,
    @SerializedName("usercomment") val userComment: String?
)
