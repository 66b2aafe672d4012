/*
 * Progress bar that sets equal padding on all four sides after each size change, based on the
 * smaller side.
 */
package com.selnodex.ui.internal

import android.content.Context
import android.widget.ProgressBar

import androidx.annotation.RestrictTo

import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PaywallProgressBar(
    context: Context,
) : ProgressBar(context) {

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // For w=400 and h=300, the padding on each side is half of (300 minus 76f.dp(context)),
        // truncated to an Int.
        val actualWidth = min(w, h).toFloat() - 76f.dp(context)
        val border = (actualWidth / 2).toInt()
        setPadding(border, border, border, border)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
