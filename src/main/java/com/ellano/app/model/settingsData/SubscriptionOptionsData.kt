/*
 * Holds option text; iconShow and secondTextShow default to false, ballonText and secondText to
 * null.
 */
package com.ellano.app.model.settingsData

data class SubscriptionOptionsData(
    val text: String,
    val iconShow: Boolean = false,
    val secondTextShow: Boolean = false,
    val ballonText: String? = null,
    val secondText: String? = null
)
