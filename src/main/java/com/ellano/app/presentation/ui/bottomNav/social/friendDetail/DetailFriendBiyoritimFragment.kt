/*
 * Fetches a friend's selvitec data through SelvitecViewModel and shows it as a spline chart, three
 * progress circles, a content block and a titled header. initView starts the fetch with the "id"
 * argument, then registers one observer per LiveData stream: chart data, circle values, content
 * and title. Each observer is bound to viewLifecycleOwner, so updates stop when the view is
 * destroyed. The chart path builds an AAChartModel, converts it to AAOptions, adds plot lines and
 * then draws it.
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
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import q3.AppUtils
import t0.SelvitecPoint

/**
 * Shows a friend's selvitec as a chart, three progress circles and a content block. Needs "id"
 * and "name" in the fragment arguments.
 */
@AndroidEntryPoint
class DetailFriendBiyoritimFragment(override val screenName: String = "social_profile_selvitec") :
    Hilt_DetailFriendBiyoritimFragment<FragmentSelvitecBinding>() {

    private val viewModel: SelvitecViewModel by viewModels()

    /**
     * Builds one x category per point from AppUtils.formatDate and three series from the same list
     * in the same order, so index i of every series matches category i. The y range is fixed at
     * -100 to 100, and markers, data labels and tooltips are off.
     */
    private fun getChartModel(physicalData: List<SelvitecPoint>): AAChartModel {
        val chartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .markerRadius(0)
            .yAxisTitle("")
            .xAxisTickInterval(3)
            .subtitleStyle(
                AAStyle()
                    .color("#C3DAE5")
            )
            .backgroundColor("#173949")
            .dataLabelsEnabled(false)
            .tooltipEnabled(false)
            .yAxisMax(100)
            .yAxisMin(-100)
            .axesTextColor("#C3DAE5")
            .categories(physicalData.map { AppUtils.formatDate(it.date) }.toTypedArray())
            .series(
                arrayOf(
                    AASeriesElement()
                        .name(getString(R.string.physic))
                        .data(physicalData.map { it.physical }.toTypedArray())
                        .color("#EFD8D8"),
                    AASeriesElement()
                        .name(getString(R.string.emotional))
                        .allowPointSelect(false)
                        .data(physicalData.map { it.emotional }.toTypedArray())
                        .color("#F5DF96"),
                    AASeriesElement()
                        .name(getString(R.string.intellectual))
                        .allowPointSelect(false)
                        .data(physicalData.map { it.intellectual }.toTypedArray())
                        .color("#CAE5D7")
                )
            )
        return chartModel
    }

    /**
     * Places a dotted x-axis plot line at category index dataCount and adds a solid y-axis line
     * that sets only colour and style.
     */
    private fun getChartOptions(chartModel: AAChartModel, dataCount: Int): AAOptions {
        val zoneFirst = AAPlotLinesElement()
            .color("#CAE5D7")
            .dashStyle(AAChartLineDashStyleType.Dot)
            .value(dataCount)

        val zoneFirstLine = AAPlotLinesElement()
            .color("#CAE5D7")
            .dashStyle(AAChartLineDashStyleType.Solid)

        // The safe calls skip a plot line when the converted options have no xAxis or yAxis.
        val aaOptions = chartModel.aa_toAAOptions().apply {
            xAxis?.plotLines(arrayOf(zoneFirst))
            yAxis?.plotLines(arrayOf(zoneFirstLine))
        }
        return aaOptions
    }

    private fun initChart(){
        viewModel.chartData.observe(viewLifecycleOwner) { physicalData ->
            if (physicalData.isNotEmpty()) {
                val chartModel = getChartModel(physicalData)
                // Integer division puts the dotted line at the middle category: with 31 points, 31
                // / 2 = 15, so index 15 is marked.
                val aaOptions = getChartOptions(chartModel, physicalData.size / 2)
                binding.includeChart.longTermChartView.aa_drawChartWithChartOptions(aaOptions)
                // Returning true consumes every touch event, so the drawn chart takes no user
                // touches.
                binding.includeChart.longTermChartView.setOnTouchListener { _, _ -> true }
            }
        }
    }

    private fun initCircle(){
        val includeCircle = binding.includeCircle
        viewModel.circleData.observe(viewLifecycleOwner) {
            // The bars get absolute values, so -40 and 40 fill the same amount, while the labels
            // keep the sign, for example "-40%".
            includeCircle.progressBarEmotional.setProgress(abs(it.emotional))
            includeCircle.progressBarPhysical.setProgress(abs(it.physical))
            includeCircle.progressBarIntellectual.setProgress(abs(it.intellectual))
            includeCircle.textEmotional.text = "${it.emotional}%"
            includeCircle.textPhysical.text = "${it.physical}%"
            includeCircle.textIntellectual.text = "${it.intellectual}%"
            // Each value is passed to AppUtils.isCriticalValue as a string, and only values it
            // flags get the error_red text colour.
            if (AppUtils.isCriticalValue(it.emotional.toString()))
                includeCircle.textEmotional.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
            if (AppUtils.isCriticalValue(it.physical.toString()))
                includeCircle.textPhysical.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
            if (AppUtils.isCriticalValue(it.intellectual.toString()))
                includeCircle.textIntellectual.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
        }
    }

    private fun initContent(){
        viewModel.contentDataData.observe(viewLifecycleOwner){
            binding.includeIntellectualContent.txtViewContent.text = it.content
            binding.includeIntellectualContent.txtViewTitle.text = it.title
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelvitecBinding =
        FragmentSelvitecBinding.inflate(inflater, container, false)

    override fun initView() {
        initIntersitial("andSelvitec",1)

        // getString returns null for a missing key, and Kotlin's toString on null gives "null", so
        // a missing id is sent as that text.
        viewModel.executeSelvitecServiceFriend(requireArguments().getString("id").toString())
        viewModel.title.observe(viewLifecycleOwner) {
            // The header reads "name - title", and a missing name shows as "null" in the same way.
            binding.textTitle.text = requireArguments().getString("name").toString() +" - "+ it
        }
        AppUtils.setOnSafeClickListener(binding.closeToolbar.imgViewClose) { findNavController().popBackStack() }

        // The observers are registered after the fetch starts, which loses nothing because
        // LiveData delivers its current value when an observer becomes active.
        initChart()
        initCircle()
        initContent()
    }
}
