// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the dp
// conversion its progress bar (src/main/java/com/selnodex/ui/internal/PaywallProgressBar.kt) uses.
package com.selnodex.ui.internal

import android.content.Context
import android.util.TypedValue

/** This many dp in pixels on [context]'s display, e.g. 76f.dp(context) is 228f at density 3. */
internal fun Float.dp(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
