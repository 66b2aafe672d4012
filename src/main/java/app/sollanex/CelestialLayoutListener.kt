/*
 * Global layout listener whose kind picks the type of its target and the work done once layout has
 * run. Kind 0 waits for the star container to be measured and removes itself so it acts once. It
 * then scatters five or six looping star animations over a 5 by 3 grid of cells with staggered
 * starts, and makes a tap on the container start a card pick through CelestialFragmentCallback
 * kind 0. Kind 1 unregisters itself after its single pass, while the other kinds stay registered
 * and run again on every layout pass, calling dismiss on their target in the cases their branches
 * check.
 */
package app.sollanex

import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.O_2
import app.resources2.RawResources
import app.ui.dialog.AppHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ellano.app.presentation.ui.sollanexCard.CelestialFragmentBinding
import kotlin.random.Random
import p.A_2
import p.d_2

class CelestialLayoutListener(
    private val target: Any,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val binding = target as CelestialFragmentBinding
                val container = binding.binding!!.randomLottieContainer
                // onGlobalLayout fires on every layout pass, so removing the listener first keeps
                // the stars from being added again on each one.
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                if (!container.isAttachedToWindow) return

                val width = container.width
                val height = container.height

                // For a 1080 x 1500 px container, each cell is 360 px wide and 300 px tall.
                val horizontalSpacing = width / 3
                val verticalSpacing = height / 5

                // 5 rows x 3 columns; each star is placed in its own randomly chosen cell
                val grid = (0 until 15).map { i -> Pair(i / 3, i % 3) }.toMutableList()
                grid.shuffle()

                // The upper bound is exclusive, so there are 5 or 6 stars, always fewer than the
                // 15 shuffled cells.
                val numStars = Random.nextInt(5, 7)
                for (j in 0 until numStars) {
                    val (row, col) = grid[j]

                    val size = Random.nextInt(70, 200)
                    val sizePx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size.toFloat(),
                        binding.resources.displayMetrics
                    ).toInt()

                    // These go negative when a star is larger than its cell. For example, 150 dp
                    // at density 3 is 450 px, so maxX is -90, the bound becomes 1 and the offset
                    // is 0. The star then starts at the cell's left edge and spills into its
                    // neighbor.
                    val maxX = horizontalSpacing - sizePx
                    val maxY = verticalSpacing - sizePx

                    val baseX = col * horizontalSpacing
                    val xOffset = Random.nextInt(0, Math.max(maxX, 1))
                    val targetX = baseX + xOffset

                    val baseY = row * verticalSpacing
                    val yOffset = Random.nextInt(0, Math.max(maxY, 1))
                    val targetY = baseY + yOffset

                    val maxContainerY = height - sizePx
                    // Only the vertical position is clamped, keeping the star's bottom inside the
                    // container height.
                    val finalY = minOf(targetY, maxContainerY)

                    // Without a context this star is skipped, and its cell stays used.
                    val context = binding.context ?: continue

                    val lottieAnimationView = LottieAnimationView(
                        context
                    ).apply {
                        setAnimation(RawResources.star_gold)
                        repeatCount = LottieDrawable.INFINITE
                        layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
                        translationX = targetX.toFloat()
                        translationY = finalY.toFloat()
                        speed = 0.7f
                        container.addView(this)
                    }

                    // A delay of 35 to 1149 ms before the runnable runs on the view staggers the
                    // stars.
                    val randomDelay = Random.nextLong(35L, 1150L)

                    lottieAnimationView.postDelayed(
                        StarAnimationRunnable(lottieAnimationView),
                        randomDelay
                    )
                }

                val lottieContainer = binding.binding!!.randomLottieContainer
                AppHelper.setOnClickAction(lottieContainer, CelestialFragmentCallback(binding, 0))
            }

            1 -> {
                val spinner = target as AppCompatSpinner
                if (!spinner.internalPopup.a()) {
                    val textDirection = spinner.textDirection
                    val textAlignment = spinner.textAlignment
                    spinner.f.m(
                        textDirection, textAlignment
                    )
                }

                val observer = spinner.viewTreeObserver
                observer?.removeOnGlobalLayoutListener(this)
            }

            2 -> {
                val popup = target as O_2
                val anchor = popup.G
                if (anchor.isAttachedToWindow && anchor.getGlobalVisibleRect(popup.E)) {
                    popup.s()
                    popup.g()
                } else {
                    popup.dismiss()
                }
            }

            3 -> {
                val popup = target as d_2
                if (popup.a() && popup.i.size > 0 && !(popup.i[0].a.y)) {
                    val anchor = popup.p_3
                    if (anchor == null || !anchor.isShown) {
                        popup.dismiss()
                        return
                    }

                    for (menuInfo in popup.i) {
                        menuInfo.a.g()
                    }
                }
            }

            else -> {
                val popup = target as A_2
                if (popup.a() && !popup.i.y) {
                    val anchor = popup.n
                    if (anchor == null || !anchor.isShown) {
                        popup.dismiss()
                        return
                    }

                    popup.i.g()
                }
            }
        }
    }
}
