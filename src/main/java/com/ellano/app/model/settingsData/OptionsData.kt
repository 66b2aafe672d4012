/*
 * Pairs an Int text value with an OptionsType, compared by value as a data class.
 */
package com.ellano.app.model.settingsData

data class OptionsData(
    val text: Int, val type: OptionsType
)
