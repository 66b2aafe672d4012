/*
 * Draws a rectangular region of a bitmap, given by a packed source offset and size, into a
 * destination sized from the drawing scope. As a Painter subclass it takes alpha and color filter
 * itself: applyAlpha and applyColorFilter return true, so the base draw never makes a layer for
 * them, and onDraw passes both to drawImage with the filter quality. The constructor checks the
 * packed values once. Equality and hashing rest only on the image, the source region and the
 * filter quality.
 */
package app.painter2

import app.ui.unit.LongValue
import app.ui.unit.PackedPoint
import common.ViewFinder
import drawing.ActivityComponentBase
import geometry.ColorSize
import graphics.BitmapImage
import graphics.EnterTransition
import graphics.FilterQuality
import hashing.FloatUtils
import kotlin.math.roundToInt

class BitmapPainter(
    private val image: BitmapImage,
    private val srcOffset: Long,
    private val srcSize: Long
) : Painter() {
    private var alpha: Float = 1.0f
    private var colorFilter: EnterTransition? = null
    private var filterQuality: Int = FilterQuality.Low
    private val intSize: Long
    /**
     * Each half is read back as a signed Int, so a half with its top bit set counts as negative
     * and fails. For example, a size of width 100 and height 50 against an 80-pixel-wide image
     * fails the width check, and require throws IllegalArgumentException.
     */
    init {
        // Offsets and sizes are packed: x / width in the high 32 bits, y / height in the low 32 bits.
        require((srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xFFFFFFFFL).toInt() >= 0 &&
            (srcSize shr 32).toInt() >= 0 && (srcSize and 0xFFFFFFFFL).toInt() >= 0 &&
            (srcSize shr 32).toInt() <= image.width &&
            (srcSize and 0xFFFFFFFFL).toInt() <= image.height)
        intSize = srcSize
    }

    /**
     * Returning true tells Painter.draw that the alpha is consumed here, so the base class neither
     * creates a paint nor sets usingLayer for it.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: EnterTransition?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun getIntSize(): Long = ViewFinder.toSize(intSize)

    /**
     * Rounding the scope's float size gives a destination in whole pixels; for example, 99.6 by
     * 40.4 becomes 100 by 40.
     */
    override fun onDraw(scope: ActivityComponentBase) {
        val dstSize = ViewFinder.packIntSize(
            ColorSize.width(scope.size).roundToInt(),
            ColorSize.height(scope.size).roundToInt()
            )
        scope.drawImage(
            image = image,
            srcOffset = srcOffset,
            srcSize = srcSize,
            dstSize = dstSize,
            opacity = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }

    /**
     * Alpha and color filter are left out, so painters that differ only in those compare equal.
     * hashCode uses the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (!LongValue.isSame(srcOffset, other.srcOffset)) return false
        if (!PackedPoint.isSame(srcSize, other.srcSize)) return false
        if (!FilterQuality.isSame(filterQuality, other.filterQuality)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode() * 31
        result = FloatUtils.combineHash(result, 31, srcOffset)
        result = FloatUtils.combineHash(result, 31, srcSize)
        return filterQuality.hashCode() + result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${LongValue.describe(srcOffset)}, " +
            "srcSize=${PackedPoint.describe(srcSize)}, filterQuality=" +
            "${
                when {
                    FilterQuality.isSame(filterQuality, FilterQuality.None) -> "None"
                    FilterQuality.isSame(filterQuality, FilterQuality.Low) -> "Low"
                    FilterQuality.isSame(filterQuality, FilterQuality.Medium) -> "Medium"
                    FilterQuality.isSame(filterQuality, FilterQuality.High) -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"
    }
}
