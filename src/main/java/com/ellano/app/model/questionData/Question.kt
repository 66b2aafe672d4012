/*
 * A question record read by Gson, holding its text, answer, answered flag, dates as plain strings
 * and a nested TeldetraData under the ralterex key.
 */
package com.ellano.app.model.questionData

import com.ellano.app.model.astrologyData.TeldetraData
import com.google.gson.annotations.SerializedName

/**
 * subjectId is typed Any, so Gson yields the raw JSON shape, and a number arrives as Double.
 */
data class Question(
    @SerializedName("answer") val answer: String,
    @SerializedName("answerDate") val answerDate: String?,
    @SerializedName("answered") val answered: Boolean,
    @SerializedName("ralterex") val ralterex: TeldetraData,
    @SerializedName("createdDate") val createdDate: String,
    @SerializedName("id") val id: Int,
    @SerializedName("question") val question: String,
    @SerializedName("subject") val subject: String?,
    @SerializedName("subjectId") val subjectId: Any,
    @SerializedName("type") val type: Int
)
