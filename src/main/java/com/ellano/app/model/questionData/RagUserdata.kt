/*
 * Holds one user record parsed by Gson from matching JSON keys, with approve, gender, job and
 * relation read as plain Int values.
 */
package com.ellano.app.model.questionData

import com.google.gson.annotations.SerializedName

data class RagUserdata(
    @SerializedName("approve")
    val approve: Int,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("job")
    val job: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("relation")
    val relation: Int,
    @SerializedName("surname")
    val surname: String

)
