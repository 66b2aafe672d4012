/*
 * Describes one tab for the UI: title and icon as Int values, plus the TabAction it triggers.
 */
package com.ellano.app.model

data class TeldetraTabUiModel(
    val title : Int,
    val icon : Int,
    val action: TabAction
)
