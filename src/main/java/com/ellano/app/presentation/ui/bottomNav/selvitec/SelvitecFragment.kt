/*
 * Shows a biorhythm-style screen built from LiveData streams of SelvitecViewModel: a spline chart
 * of daily physical, emotional and intellectual values, three circular progress indicators with
 * percentage labels, and a titled text block. Each initView call requests the data from the view
 * model and then registers one observer per section. Each observer redraws only its own section
 * when a value arrives, so the sections can fill in any order. The chart is built as a model
 * first, then turned into options that carry the plot lines, and then drawn.
 */
package com.ellano.app.presentation.ui.bottomNav.selvitec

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
import dagger.hilt.android.AndroidEntryPoint
import q3.h_2 as SelvitecUtils
import t0.a_2 as CircleData
import t0.d as ChartDay
import t0.e_2 as ContentData
import kotlin.math.absoluteValue

@AndroidEntryPoint
class SelvitecFragment(override val screenName: String = "selvitec") :
    BaseFragment<FragmentSelvitecBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData values outlive a
     * recreated view and are sent again to the new observers.
     */
    private val viewModel: SelvitecViewModel by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelvitecBinding {
        return FragmentSelvitecBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initIntersitial("andSelvitec", 1)

        // The request goes out before the observers are attached. LiveData delivers its latest
        // value when an observer becomes active, so a result that is already posted still reaches
        // the UI.
        viewModel.executeSelvitecService()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // null title becomes an empty string.
        viewModel.title.observe(viewLifecycleOwner) {
            binding.textTitle.text = it.orEmpty()
        }

        SelvitecUtils.setSingleOnClickListener(binding.closeToolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        initChart()
        initCircle()
        initContent()
    }

    private fun initChart() {

        // An empty list skips drawing completely, so the chart view keeps whatever it showed
        // before, or stays blank.
        viewModel.chartData.observe(viewLifecycleOwner) { chartData ->

            if (chartData.isNotEmpty()) {
                val chartModel = getChartModel(list = chartData)
                // middle is the centre category index, computed with integer division. For
                // example, 31 days gives 15 and 30 days also gives 15, so the dotted line sits on
                // the sixteenth label.
                val chartOptions = getChartOptions(
                    model = chartModel,
                    middle = chartData.size / 2
                )

                binding.includeChart.longTermChartView.aa_drawChartWithChartOptions(chartOptions)

                // Consume all touches so the chart stays static
                binding.includeChart.longTermChartView.setOnTouchListener { _, _ -> true }
            }
        }

    }

    /**
     * All three series share one categories array, so index i on the x axis always refers to
     * list[i]. Labels appear on every third category, and the y range is fixed from -100 to 100.
     */
    private fun getChartModel(list: List<ChartDay>): AAChartModel {
        return AAChartModel()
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
            .categories(list.map { SelvitecUtils.getCharDate(it.date) }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name(getString(R.string.physical))
                        .data(list.map { it.physical }.toTypedArray())
                        .color("#EFD8D8"),
                    AASeriesElement()
                        .name(getString(R.string.emotional))
                        .allowPointSelect(false)
                        .data(list.map { it.emotional }.toTypedArray())
                        .color("#F5DF96"),
                    AASeriesElement()
                        .name(getString(R.string.intellectual))
                        .allowPointSelect(false)
                        .data(list.map { it.intellectual }.toTypedArray())
                        .color("#CAE5D7")
                )
            )
    }

    /**
     * Plot lines are added to the AAOptions form, not to the model. apply edits the options in
     * place and returns them. If an axis is null, its line is silently left out.
     */
    private fun getChartOptions(model: AAChartModel, middle: Int): AAOptions {
        return model.aa_toAAOptions().apply {

            xAxis?.plotLines(
                arrayOf(
                    AAPlotLinesElement()
                        .color("#CAE5D7")
                        .dashStyle(AAChartLineDashStyleType.Dot)
                        .value(middle)
                )
            )

            // A solid horizontal line at 0 marks the zero baseline that the curves cross.
            yAxis?.plotLines(
                arrayOf(
                    AAPlotLinesElement()
                        .color("#CAE5D7")
                        .dashStyle(AAChartLineDashStyleType.Solid)
                        .value(0)
                )
            )
        }
    }

    private fun initCircle() {
        // Each progress bar gets the absolute value, while its label keeps the sign. For example,
        // emotional = -42 fills the bar to 42 and shows "-42%".
        viewModel.circleData.observe(viewLifecycleOwner) { circleData: CircleData ->
            binding.includeCircle.apply {

                progressBarEmotional.progress = circleData.emotional.absoluteValue
                progressBarPhysical.progress = circleData.physical.absoluteValue
                progressBarIntellectual.progress = circleData.intellectual.absoluteValue

                textEmotional.text = "${circleData.emotional}%"
                textPhysical.text = "${circleData.physical}%"
                textIntellectual.text = "${circleData.intellectual}%"

                // isInDanger receives the value as a string. The text colour is changed to yellow
                // only when it returns true, and no other colour is set here.
                if (SelvitecUtils.isInDanger(circleData.emotional.toString())) {
                    textEmotional.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow
                        )
                    )
                }

                if (SelvitecUtils.isInDanger(circleData.physical.toString())) {
                    textPhysical.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow
                        )
                    )
                }

                if (SelvitecUtils.isInDanger(circleData.intellectual.toString())) {
                    textIntellectual.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yellow
                        )
                    )
                }
            }
        }
    }

    private fun initContent() {
        // Each emission replaces both the title and the body text of the intellectual content
        // card.
        viewModel.contentDataData.observe(viewLifecycleOwner) { contentData: ContentData ->
            binding.includeIntellectualContent.apply {
                txtViewContent.text = contentData.content
                txtViewTitle.text = contentData.title
            }
        }
    }
}
