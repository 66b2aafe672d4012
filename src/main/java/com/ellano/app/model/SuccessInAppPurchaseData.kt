/*
 * Holds only a boolean success flag, without payload or error details.
 */
package com.ellano.app.model

data class SuccessInAppPurchaseData(
    val isSuccess: Boolean
)
