/*
 * Supplies a square target size based on the device display for image loads.
 */
package app.display

import android.content.Context
import app.image.LoadContinuation

class DisplaySizeProvider(private val context: Context) : SizeResolver {

    override fun resolve(request: LoadContinuation): Size {
        val displayMetrics = context.resources.displayMetrics
        // The longer side is used for both axes, so 1080x2400 gives 2400x2400.
        val maxDisplaySize = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = PixelDimension(maxDisplaySize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Providers are equal when they wrap equal contexts, which matches hashCode.
        return other is DisplaySizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
