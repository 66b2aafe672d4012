/*
 * Wraps the list of Reason items read from the JSON "reasons" array.
 */
package com.ellano.app.model

import com.google.gson.annotations.SerializedName

data class DeleteReasonsData(
    @SerializedName("reasons")
    val reasons : List<Reason>
)
