/*
 * Gson fills questions from the JSON "questions" array, one Question each.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class QuestionListData(
    @SerializedName("questions")
    val questions: List<Question>
)
