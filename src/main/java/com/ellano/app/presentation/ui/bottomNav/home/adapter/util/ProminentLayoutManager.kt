/*
 * Lays out items in a horizontal row and, after every layout pass and scroll, scales each child
 * down by its distance from the row's centre. It also shifts children sideways to close the gaps
 * the scaling opens, and marks those near the centre as activated. When maxItemWidth is set above
 * zero, it fixes the width of default layout params.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter.util

import app.resources2.DimenRes

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import kotlin.math.abs

class ProminentLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private val scaleReduction = 0.5f // widgets on each side get 50% smaller
    private val falloffMultiplier = 1.5f // the full reduction applies at this multiple of half the width
    var maxItemWidth: Int = 0
    private val prominentThreshold: Int =
        context.resources.getDimensionPixelSize(DimenRes.prominent_threshold)

    /**
     * With scaleReduction at 0.5 this reports double the width: a 1080 px wide list gives 2160.
     */
    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return (width / (1 - scaleReduction)).roundToInt()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateChildViews()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return if (maxItemWidth > 0) {
            RecyclerView.LayoutParams(maxItemWidth, RecyclerView.LayoutParams.MATCH_PARENT)
        } else {
            super.generateDefaultLayoutParams()
        }
    }

    private fun updateChildViews() {
        val center = width / 2f
        val falloffDistance = center * falloffMultiplier
        var lastTranslate = 0f
        for (i in 0 until childCount) {
            val view = getChildAt(i) ?: continue
            val viewCenter = (view.left + view.right) / 2f
            val distanceToCenter = abs(viewCenter - center)
            view.isActivated = distanceToCenter < prominentThreshold
            // Scale falls linearly from 1 at the centre to 0.5 at 1.5 half-widths away and stays
            // there; with width 1000 the falloff is 750 px, so a child centred at 875 has factor
            // 0.5 and scale 0.75.
            val factor = (distanceToCenter / falloffDistance).coerceAtMost(1f)
            val scale = 1f - factor * scaleReduction
            view.scaleX = scale
            view.scaleY = scale
            // shift views towards the center to close the gaps left by scaling
            val sign = if (viewCenter > center) -1 else 1
            // Children right of the centre move left and those left of it move right, each by half
            // the width they lost: a 300 px child at scale 0.75 gives -37.5.
            val translate = sign * view.width * (1 - scale) / 2f
            view.translationX = lastTranslate + translate
            // A right-side shift is doubled and carried into the next child's translation; a
            // left-side shift is instead added, doubled, to the previous child, and the carry is
            // cleared.
            lastTranslate = if (translate > 0 && i >= 1) {
                getChildAt(i - 1)?.translationX = getChildAt(i - 1)?.let { translate * 2 + it.translationX } ?: 0f
                0f
            } else if (translate < 0) {
                translate * 2
            } else {
                0f
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) updateChildViews()
        return scrolled
    }
}
