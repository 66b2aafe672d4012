/*
 * A single handler object whose behaviour is fixed by the kind chosen at construction. It takes a
 * loosely typed value and, depending on kind, draws the long-term line chart from a list of Chart,
 * fills the content and share texts, shares a rendered image of the share layout, sets the title,
 * or navigates forward or back. The input is cast to the type each branch expects, so a value of
 * the wrong type fails with a ClassCastException. Every path returns Unit.
 */
package app.selvitec

import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.selvitecData.SelvitecContentEntity
import com.ellano.app.model.selvitecData.Chart
import com.ellano.app.presentation.ui.selvitec.SelvitecFragmentBinding
import com.bumptech.glide.ImageShareHelper
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment

/**
 * kind values 0 to 4 each pick one branch, and any other value navigates up.
 */
class SelvitecFragmentAction(private val binding: SelvitecFragmentBinding, private val kind : Int) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? {
        when(kind) {
            0 -> {
                // Because of erasure only the List itself is checked here. A wrong element type
                // fails later, when the lambdas below read its fields.
                val bioraythmData = o as List<Chart>
                // An empty list returns at once, so no chart is drawn and no touch listener is
                // installed.
                val chartModel = if (bioraythmData.isNotEmpty()) {
                    AAChartModel()
                        .chartType(AAChartType.Line)
                        .markerRadius(0)
                        .yAxisTitle("")
                        .xAxisTickInterval(3)
                        .subtitleStyle(AAStyle().color("#C3DAE5"))
                        .backgroundColor("#002030")
                    .dataLabelsEnabled(false)
                    .tooltipEnabled(false)
                    .yAxisMax(100)
                    .yAxisMin(-100)
                    .axesTextColor("#C3DAE5")
                        .categories(bioraythmData.map {
                            // Each data point gives one category label, in the same order as the
                            // three series, so category i lines up with element i of each series.
                            AppHelper.formatDate(it.timestamp)
                        }.toTypedArray())
                    .series(
                        arrayOf<Any>(
                            AASeriesElement()
                                .name(binding.getString(StringIds.emotional))
                                .allowPointSelect(false)
                                .data(bioraythmData.map { it.emotional }.toTypedArray<Any>())
                                .color("#B47BEB"),
                            AASeriesElement()
                                .name(binding.getString(StringIds.physical))
                                .data(bioraythmData.map { it.physical }.toTypedArray<Any>())
                                .color("#64BCC7"),
                            AASeriesElement()
                                .name(binding.getString(StringIds.intellectual))
                                .allowPointSelect(false)
                                .data(bioraythmData.map { it.intellectual }.toTypedArray<Any>())
                                .color("#49A0EB"),
                        )
                    )
                } else return Unit
                // Integer division gives the middle category index. For example, 7 points give 3
                // (the fourth label) and 8 points give 4. This is the x position of the vertical
                // plot line.
                val midDate = bioraythmData.size/2
                val aaPlotLinesTodayDayElementArray = arrayOf(
                    AAPlotLinesElement()
                        .color("#FFB33E")
                        .dashStyle(AAChartLineDashStyleType.Solid)
                        .value(midDate)
                )
                // A horizontal line at y = 0 splits the fixed -100 to 100 range into its positive
                // and negative halves.
                val aaPlotLinesZeroYElementArray = arrayOf(
                    AAPlotLinesElement()
                        .color("#174358")
                        .dashStyle(AAChartLineDashStyleType.Solid)
                        .value(0)
                )

                // The plot lines are added to the converted options and not to the model. The safe
                // calls skip any axis the options lack.
                val chartOptions = chartModel.aa_toAAOptions()
                chartOptions.xAxis?.plotLines(aaPlotLinesTodayDayElementArray)
                chartOptions.yAxis?.plotLines(aaPlotLinesZeroYElementArray)
                binding.binding.includeChart.longTermChartView.aa_drawChartWithChartOptions(
                    chartOptions)

                // On ACTION_MOVE the listener returns false, so the chart view still gets the
                // drag. ACTION_UP and every other action, ACTION_DOWN included, return true and
                // are consumed by the listener.
                binding.binding.includeChart.longTermChartView.setOnTouchListener { view, event ->
                        when (event?.action) {
                            MotionEvent.ACTION_MOVE -> {
                                // Keep the scrolling parent from taking over while the chart is dragged.
                                view.parent?.requestDisallowInterceptTouchEvent(true)
                                // Returning false passes the move on to the chart view's own touch
                                // handling.
                                false
                            }
                            MotionEvent.ACTION_UP -> {
                                // Let the scrolling parent intercept touches again.
                                view.parent?.requestDisallowInterceptTouchEvent(false)
                                true
                            }
                            else -> true
                        }
                    }

            }
            1 -> {
                // The cast is unchecked in effect, so a null or different object throws here.
                val selvitecContent = o as SelvitecContentEntity
                binding.binding.apply {
                    includeIntellectualContent.txtViewTitle.text = selvitecContent.description
                    includeIntellectualContent.txtViewContent.text = selvitecContent.text
                    // The share layout reuses the description, so the shared image carries the
                    // same title as the screen.
                    shareLayout.shareText.text = selvitecContent.description
                }
            }
            2 -> {
                // The cast only checks the type. The view that was clicked is not used afterwards.
                o as View
                // The share layout, not the clicked view, is drawn into a bitmap and saved. If
                // saving returns a null Uri, nothing is shared.
                ImageShareHelper.saveBitmapToUri(ImageShareHelper.viewToBitmap(binding.binding.shareLayout.root), binding.requireContext())?.let { uri ->
                    ImageShareHelper.shareImage(uri, binding.requireActivity())
                }
            }
            3 -> {
                // The nullable cast lets null through, and null shows as an empty title.
                val uiState = o as String?
                binding.binding.apply {
                    textTitle.text = uiState ?: ""
                }
            }
            4 -> {
                o as View
                // Navigates with no arguments and no navigation options.
                NavHostFragment.findNavController(binding).navigate(ResourceIds.action_selvitecFragment_to_fragmentBiorythmInfoDetailBinding, null, null)
            }
            else -> {
                o as View
                // Every kind outside 0 to 4 pops the back stack.
                NavHostFragment.findNavController(binding).navigateUp()
            }
        }
        return Unit
    }
}
