/*
 * Wraps the JSON text key, which Gson reads into a QuestionAnsText object.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class QuestionAnsData(
    @SerializedName("text") val questionAnsText: QuestionAnsText
)
