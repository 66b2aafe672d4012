/*
 * Gson wrapper for the buttons list; buttons is nullable, so callers must handle null.
 */
package com.ellano.app.model.floatActionData

import com.google.gson.annotations.SerializedName

data class FloatActionButtons(@SerializedName("buttons") val buttons: List<Button>?)
