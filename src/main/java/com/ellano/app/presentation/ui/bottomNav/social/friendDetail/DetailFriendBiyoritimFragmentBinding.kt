/*
 * Loads score data for the id passed in the fragment arguments and shows it in four parts of one
 * screen. initView starts the load and then registers observers on four view model streams, each
 * bound to viewLifecycleOwner. Monthly state feeds the title, weekly state the text block, yearly
 * state three circular progress bars, and daily state a spline chart. The chart is built in two
 * steps: getChartModel sets the series and axes, and getChartOptions turns that model into options
 * and adds the reference lines.
 */
package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSelvitecBinding
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.ellano.app.model.selvitecData.Chart
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class DetailFriendBiyoritimFragmentBinding(
    override val screenName: String = "social_profile_selvitec"
) : Hilt_DetailFriendBiyoritimFragmentBinding<FragmentSelvitecBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so the four streams observed below all come from
     * one instance.
     */
    private val viewModel: SelvitecViewModel by viewModels()


    override fun initView() {

        super<Hilt_DetailFriendBiyoritimFragmentBinding>.initIntersitial("andSelvitec",1)

        // The argument goes through toString(), so a missing id is sent as the text "null" instead
        // of failing here.
        viewModel.executeSelvitecServiceFriend(requireArguments().getString("id").toString())

        // The title joins the name argument and the monthly value, for example "name - value", and
        // is rewritten on every emission.
        viewModel.monthlyState.observe(viewLifecycleOwner) {
            binding.textTitle.text = "${requireArguments().getString("name")} - $it"
        }

        AppHelper.setOnClickAction(binding.closeToolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        // These calls only register observers, so their order does not matter; each part is filled
        // when its stream holds a value.
        initChart()
        initCircle()
        initContent()
    }

    private fun initContent() {
        viewModel.weeklyState.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the previous text stays on screen.
            if (it == null) return@observe
            binding.includeIntellectualContent.txtViewContent.text = it.text
            binding.includeIntellectualContent.txtViewTitle.text = it.description
        }
    }

    private fun initCircle() {
        binding.apply {
            // Each key maps to a pair: first is the included view that holds textScore, and second
            // is its progress bar, which takes the value.
            val chartViewList = mutableMapOf(
                "emotional" to Pair(includeCircle.progressBarEmotional, includeCircle.progressBarEmotional.progressBar),
                "physical" to Pair(includeCircle.progressBarPhysical, includeCircle.progressBarPhysical.progressBar),
                "intellectual" to Pair(includeCircle.progressBarIntellectual, includeCircle.progressBarIntellectual.progressBar)
            )

            viewModel.yearlyState.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                for (item in chartViewList) {
                    // The else branch is never reached because only these three keys are in the map.
                    val score = when (item.key) {
                        "emotional" -> it.emotional
                        "physical" -> it.physical
                        "intellectual" -> it.intellectual
                        else -> 0
                    }
                    item.value.first.apply {
                        item.value.second.apply {
                            // The bar gets the magnitude and the text keeps the sign: a score of
                            // -40 gives progress 40 and the text "-40%", which is then recoloured.
                            progress = abs(score)
                            textScore.text = "$score%"
                            indeterminateDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.star)
                            // A negative score is highlighted; otherwise the text keeps whatever
                            // colour it already has.
                            if (score.toString().contains("-")) textScore.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_100))
                        }
                    }
                }
            }
        }
    }

    private fun initChart() {
        val chartData = viewModel.dailyState
        chartData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // An empty or null list draws nothing, so any chart already drawn stays.
            if (it.isNotEmpty()) {
                val chartModel = getChartModel(it)

                // The dotted vertical line marks the middle of the data range
                val chartAxisValue = it.size/2

                // For 30 entries the marker sits at category index 15; integer division puts 7
                // entries at index 3.
                val chartOptions = getChartOptions(chartModel, chartAxisValue)

                binding.includeChart.longTermChartView.aa_drawChartWithChartOptions(chartOptions)

                // The listener returns true for every event, which consumes all touches so the
                // chart does not respond to taps or drags.
                binding.includeChart.longTermChartView.setOnTouchListener { _, _ ->
                    true
                }
            }
        }
    }


    /**
     * Categories and all three series come from the same list in the same order, so point i of
     * each series lines up with date i. The y range is fixed at -100 to 100, so negative scores
     * stay visible.
     */
    private fun getChartModel(chartDataList: List<Chart>): AAChartModel {

        val data = chartDataList.map { it.timestamp }

        val chartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .markerRadius(0)
            .yAxisTitle("")
            .xAxisTickInterval(3)
            .subtitleStyle(AAStyle().color("#C3DAE5"))
            .backgroundColor("#173949")
            .dataLabelsEnabled(false)
            .tooltipEnabled(false)
            .yAxisMax(100)
            .yAxisMin(-100)
            .axesTextColor("#C3DAE5")
            .categories(data.map { AppHelper.formatDate(it) }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name(getString(R.string.default_category_physical))
                        .data(chartDataList.map { it.physical }.toTypedArray<Any>())
                        .color("#EFD8D8"),
                    AASeriesElement()
                        .name(getString(R.string.default_category_emotional))
                        .allowPointSelect(false)
                        .data(chartDataList.map { it.emotional }.toTypedArray<Any>())
                        .color("#F5DF96"),
                    AASeriesElement()
                        .name(getString(R.string.default_category_intellectual))
                        .allowPointSelect(false)
                        .data(chartDataList.map { it.intellectual }.toTypedArray<Any>())
                        .color("#CAE5D7")
                )
            )


        return chartModel
    }

    /**
     * The plot lines are added to the options rather than the model. The y line at 0 marks the
     * baseline between positive and negative scores.
     */
    private fun getChartOptions(chartModel: AAChartModel, chartAxisValue: Int): AAOptions {

        val xAxisPlotLineElements: Array<AAPlotLinesElement> = arrayOf(
            AAPlotLinesElement()
                .color("#CAE5D7")
                .dashStyle(AAChartLineDashStyleType.Dot)
                .value(chartAxisValue)
        )

        val yAxisPlotLineElements: Array<AAPlotLinesElement> = arrayOf(
            AAPlotLinesElement()
                .color("#CAE5D7")
                .dashStyle(AAChartLineDashStyleType.Solid)
                .value(0)
        )

        val chartOptions = chartModel.aa_toAAOptions()

        // The safe calls mean that if an axis is null, its line is skipped without an error.
        chartOptions.xAxis?.plotLines = xAxisPlotLineElements
        chartOptions.yAxis?.plotLines = yAxisPlotLineElements

        return chartOptions
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelvitecBinding {
        // The view is inflated with attachToParent set to false, so the fragment machinery
        // attaches the returned root itself.
        return FragmentSelvitecBinding.inflate(inflater, container, false)
    }
}
