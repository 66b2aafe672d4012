package app.taldafen

import com.ellano.app.model.selvitecData.SelvitecContentEntity
import com.ellano.app.model.selvitecData.Chart
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions

// kind 0: draws the chart from a list of chart points; otherwise shows the selvitec content text
class SelvitecObserver(
    private val fragment: SelvitecFragment, private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val chartList: List<Chart> = value as List<Chart>
                // An empty list leaves whatever chart is already drawn untouched.
                if (chartList.isNotEmpty()) {
                    val model: AAChartModel = fragment.buildChartModel(chartList)
                    // The marker sits at the middle point, e.g. 14 points put it at index 7.
                    val options: AAOptions = SelvitecFragment.buildChartOptions(model, chartList.size / 2)
                    fragment.binding.contentBinding.longTermChartView.aa_drawChartWithChartOptions(options)
                    // Stands for TouchListener's kind 0: the chart consumes every touch.
                    fragment.binding.contentBinding.longTermChartView.setOnTouchListener { _, _ -> true }
                }
            }

            else -> {
                // Any other index expects a SelvitecContentEntity; another type throws
                // ClassCastException.
                val content: SelvitecContentEntity = value as SelvitecContentEntity
                fragment.binding.titleView.setText(content.description)
                fragment.binding.subtitleView.setText((content.text))
            }
        }
    }
}
