/*
 * Search result entry; position and coordinates default to zero when omitted.
 */
package com.ellano.app.model

data class SearchItemData(
    var type: SearchType,
    val id: Int,
    val name: String,
    var position: Int = 0,
    var lon: Double = 0.0,
    var lat: Double = 0.0
)
