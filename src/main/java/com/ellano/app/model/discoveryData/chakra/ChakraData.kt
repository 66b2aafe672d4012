/*
 * Gson target pairing an optional chakra card with its optional content list.
 */
package com.ellano.app.model.discoveryData.chakra

import com.google.gson.annotations.SerializedName

data class ChakraData(
    @SerializedName("chakraCard") val chakraCard: ChakraCard?,
    @SerializedName("chakraContent") val chakraContent: List<ChakraContent>?,
)
