package com.ellano.app.utils

/**
 * Width sums for SwipeHelper's underlay buttons.
 */
object ButtonUtils {
    /** The width all the buttons of one row take side by side. */
    fun totalWidth(buttons: List<SwipeHelper.UnderlayButton>): Float =
        buttons.fold(0f) { total, button -> total + button.getButtonWidth() }
}
