/*
 * Lets a scale animation be frozen: while paused, every frame moves startTime forward so that the
 * elapsed time stays where it was when the pause began.
 */
package app.presentation.story

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

class PausableScaleAnimation(
    fromX: Float, toX: Float, fromY: Float, toY: Float, pivotXType: Int, pivotXValue: Float,
    pivotYType: Int, pivotYValue: Float
) :
    ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {
    var pausedOffset: Long = 0
    var paused: Boolean = false

    override fun getTransformation(
        currentTime: Long,
        outTransformation: Transformation,
        interpolatedTime: Float
    ): Boolean {
        // The offset is taken only on the first paused frame. For example, with startTime 1000, a
        // pause first seen at 1500 stores 500; a frame at 2000 then sets startTime to 1500, so the
        // animation still sits at 500 ms.
        if (paused && pausedOffset == 0L) {
            pausedOffset = currentTime - startTime
        }
        if (paused) {
            startTime = currentTime - pausedOffset
        }
        return super.getTransformation(currentTime, outTransformation, interpolatedTime)
    }
}
