package com.ellano.app.model

import com.ellano.app.model.sollanexAiCardData.ButtonText
import com.ellano.app.model.sollanexAiCardData.Description
import com.google.gson.annotations.SerializedName

/**
 * Both parts are types from sollanexAiCardData, read from snake_case keys.
 */
data class Text(
    @SerializedName("button_text")
    val buttonText: ButtonText,
    @SerializedName("description")
    val description: Description
)
