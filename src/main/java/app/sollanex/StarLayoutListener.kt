package app.sollanex

import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.resources2.RawResources
import app.ui.dialog.AppHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ellano.app.presentation.ui.sollanexCard.CelestialFragmentBinding
import kotlin.random.Random

/**
 * Places the stars of the celestial draw once the container is laid out, and makes a tap on them
 * draw a card. (The celestial-draw branch, kind 0, of the merged CelestialLayoutListener.)
 */
class StarLayoutListener(
    private val fragment: CelestialFragmentBinding,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val container = fragment.binding.randomLottieContainer
        // The listener is removed first so the stars are placed once, not on every layout pass.
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)

        if (!container.isAttachedToWindow) return

        val width = container.width
        val height = container.height

        // Cell size: a 900 x 1500 px container gives 300 x 300 px cells.
        val horizontalSpacing = width / 3
        val verticalSpacing = height / 5

        // 5 rows x 3 columns; each star is placed in its own randomly chosen cell
        val grid = (0 until 15).map { i -> Pair(i / 3, i % 3) }.toMutableList()
        grid.shuffle()

        // The upper bound is exclusive, so there are 5 or 6 stars, never more than the 15 cells.
        val numStars = Random.nextInt(5, 7)
        for (j in 0 until numStars) {
            val (row, col) = grid[j]

            // Size is 70 to 199 dp, which can be larger than a cell.
            val size = Random.nextInt(70, 200)
            val sizePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.toFloat(),
                fragment.resources.displayMetrics
            ).toInt()

            val maxX = horizontalSpacing - sizePx
            val maxY = verticalSpacing - sizePx

            // When a star is wider than its cell, the max(..., 1) keeps the bound valid, so the
            // offset is 0.
            val targetX = col * horizontalSpacing + Random.nextInt(0, Math.max(maxX, 1))
            val targetY = row * verticalSpacing + Random.nextInt(0, Math.max(maxY, 1))

            // Only y is clamped, so bottom-row stars stay inside the container while x can still
            // overflow.
            val finalY = minOf(targetY, height - sizePx)

            // A star is skipped when the fragment has no context.
            val context = fragment.context ?: continue

            val lottieAnimationView = LottieAnimationView(context).apply {
                setAnimation(RawResources.star_gold)
                repeatCount = LottieDrawable.INFINITE
                layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
                translationX = targetX.toFloat()
                translationY = finalY.toFloat()
                speed = 0.7f
                container.addView(this)
            }

            // Each star starts after 35 to 1149 ms so the stars do not animate in step.
            lottieAnimationView.postDelayed({ lottieAnimationView.playAnimation() }, Random.nextLong(35L, 1150L))
        }

        // The click handler is set even when no star was added.
        AppHelper.setOnClickAction(container, CelestialFragmentCallback(fragment, 0))
    }
}
