// Stand-in for AAChartCore's AAChartView (com.github.aachartmodel.aainfographics.aachartcreator).
// No package registry serves AAChartCore, so this small stand-in is compiled with the app. It is a
// plain View that draws nothing and keeps the last options it was asked to draw.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The options of the last draw, or null before the first. */
    var chartOptions: AAOptions? = null
        private set

    fun aa_drawChartWithChartOptions(options: AAOptions) {
        chartOptions = options
        invalidate()
    }
}
