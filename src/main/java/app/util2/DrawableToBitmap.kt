package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.display.ScaleMode
import app.display.Size
import app.math.DimensionConverter
import app.scaling.ScaleCalculator

object DrawableToBitmap {
    @JvmStatic
    fun toBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: Size,
        scale: ScaleMode,
        keepOriginal: Boolean,
    ): Bitmap {
        // A null or HARDWARE config becomes ARGB_8888, because a hardware bitmap cannot be drawn
        // into by a Canvas.
        val resolvedConfig = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config

        if (drawable is BitmapDrawable) {
            val existingBitmap = drawable.bitmap
            // We can only return 'existingBitmap' if there has been no scaling.
            if (existingBitmap.config == resolvedConfig) {
                // Fast path: matching configs.
                if (keepOriginal) {
                    // The bitmap is returned even when its size differs from the requested size.
                    return existingBitmap
                }

                // If the new size is the same as the bitmap, return the bitmap.
                val multiplier = ScaleCalculator.computeScale(
                    width = existingBitmap.width,
                    height = existingBitmap.height,
                    dstWidth = if (size == Size.ORIGINAL) existingBitmap.width else size.width.scaledDimension(scale),
                    dstHeight = if (size == Size.ORIGINAL) existingBitmap.height else size.height.scaledDimension(scale),
                    scale = scale,
                )
                // Only an exact multiplier of 1.0 reuses the bitmap, which stays shared with the
                // drawable.
                if (multiplier == 1.0) {
                    return existingBitmap
                }
            }
        }

        // Create a new bitmap and render the drawable into it.
        val drawable = drawable.mutate()
        // Fall back to 512 px when the size is unknown.
        val intrinsicWidth = ((drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth).takeIf { it > 0 } ?: 512
        // A BitmapDrawable's own pixel size is used before its density-scaled intrinsic size, and
        // a size of 0 or -1 also falls back.
        val intrinsicHeight = ((drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight).takeIf { it > 0 } ?: 512

        // Calculate the output bitmap size.
        val multiplier = ScaleCalculator.computeScale(
            width = intrinsicWidth,
            height = intrinsicHeight,
            dstWidth = if (size == Size.ORIGINAL) intrinsicWidth else size.width.scaledDimension(scale),
            dstHeight = if (size == Size.ORIGINAL) intrinsicHeight else size.height.scaledDimension(scale),
            scale = scale,
        )
        // For example, a 100x50 source with multiplier 1.5 gives a 150x75 output.
        val outputWidth = DimensionConverter.roundToInt(intrinsicWidth * multiplier)
        val outputHeight = DimensionConverter.roundToInt(multiplier * intrinsicHeight)

        // createBitmap rejects a width or height below 1.
        val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, resolvedConfig)

        // Draw the drawable onto the bitmap.
        val oldLeft = drawable.bounds.left
        val oldTop = drawable.bounds.top
        val oldRight = drawable.bounds.right
        val oldBottom = drawable.bounds.bottom
        // The drawable paints within its bounds, so they cover the whole bitmap, then are restored
        // so the caller's layout is unchanged.
        drawable.setBounds(0, 0, outputWidth, outputHeight)
        drawable.draw(Canvas(outputBitmap))
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return outputBitmap
    }
}
