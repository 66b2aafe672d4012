/*
 * Gson-mapped chakra card made of a title and its themes.
 */
package com.ellano.app.model.discoveryData.chakra

import com.google.gson.annotations.SerializedName

data class ChakraCard(
    @SerializedName("themes") val themes: List<String>,
    @SerializedName("title") val title: String
)
