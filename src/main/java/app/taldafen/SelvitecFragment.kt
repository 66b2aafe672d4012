/*
 * Shows a page of physical, emotional and intellectual scores. createBinding inflates the layout
 * and checks its required child views, and setupObservers then ties three view-model states to the
 * screen. The weekly state goes to SelvitecObserver's text branch, the yearly state fills three
 * score rows through bindScores, and the daily list of Chart points becomes a line chart.
 * buildChartModel and the companion's buildChartOptions are shared with SelvitecObserver, so both
 * draw paths build the chart the same way. onCreate must have stored id from the arguments before
 * setupObservers asks the view model to load with it.
 */
package app.taldafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import app.ui.binding2.ScrollFormBinding
import com.ellano.app.model.selvitecData.Chart
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotLinesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBindings
import app.resources2.ColorRes
import app.resources2.DrawableIds
import com.ellano.app.databinding.IncludeSelvitecChartBinding
import com.ellano.app.databinding.IncludeSelvitecCircleBinding
import com.ellano.app.model.selvitecData.selvitecBarData.BarData
import kotlin.math.abs
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper

/**
 * Hilt entry point, so the viewModels() delegate can obtain SelvitecViewModel through Hilt.
 */
@AndroidEntryPoint
class SelvitecFragment : SelvitecPageBase<ScrollFormBinding>() {
    private val viewModel: SelvitecViewModel by viewModels()
    /**
     * Filled in onCreate from the "screen_name" argument, and empty when the bundle lacks that
     * key.
     */
    override lateinit var screenName: String
    /**
     * Passed to executeSelvitecServiceFriend on the first load, and empty when the bundle has no
     * "id".
     */
    private lateinit var id: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments neither lateinit field is set, so screenName and the load in
        // setupObservers throw UninitializedPropertyAccessException.
        arguments?.let {
            screenName = it.getString("screen_name") ?: ""
            id = it.getString("id") ?: ""
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScrollFormBinding {
        // Not attached to the container here. The root must be a ScrollView, because the binding
        // constructor casts it and any other root throws ClassCastException.
        val contentView = inflater.inflate(LayoutResources.fragment_harmony_biyoritim, container, false)
        // Checks run in a fixed order: cardViewBC, include_chart, include_circle, linearLayout7,
        // shareLayout, txtViewContent, then txtViewTitle. The first missing view throws
        // NullPointerException naming its resource. cardViewBC, linearLayout7 and shareLayout are
        // only checked for presence and are never handed to the binding.
        if (ViewBindings.findChildViewById<CardView>(contentView, ResourceIds.cardViewBC) != null) {
            val contentBindingId = ViewBindings.findChildViewById<View>(contentView, ResourceIds.include_chart)
            if (contentBindingId != null) {
                // Binds the included chart layout, whose longTermChartView is where both draw
                // paths render.
                val contentBinding =
                    IncludeSelvitecChartBinding.bind(contentBindingId)
                val headerBindingId = ViewBindings.findChildViewById<View>(contentView, ResourceIds.include_circle)
                if (headerBindingId != null) {
                    val headerBinding =
                        IncludeSelvitecCircleBinding.bind(headerBindingId)
                    if (ViewBindings.findChildViewById<LinearLayout>(contentView, ResourceIds.linearLayout7) != null) {
                        val shareLayoutId = ViewBindings.findChildViewById<View>(contentView, ResourceIds.shareLayout)
                        if (shareLayoutId != null) {
                            val txtViewContentId =
                                ViewBindings.findChildViewById<TextView>(contentView, ResourceIds.txtViewContent)
                            if (txtViewContentId != null) {
                                val txtViewTitleId =
                                    ViewBindings.findChildViewById<TextView>(contentView, ResourceIds.txtViewTitle)
                                if (txtViewTitleId != null) {
                                    // Reached only when every lookup above found its view.
                                    return ScrollFormBinding(
                                        contentView as ScrollView, contentBinding, headerBinding,
                                        txtViewContentId, txtViewTitleId
                                    )
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            contentView.resources.getResourceName(
                                                ResourceIds.txtViewTitle
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        contentView.resources.getResourceName(
                                            ResourceIds.txtViewContent
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    contentView.resources.getResourceName(
                                        ResourceIds.shareLayout
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                contentView.resources.getResourceName(
                                    ResourceIds.linearLayout7
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            contentView.resources.getResourceName(
                                ResourceIds.include_circle
                            )
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        contentView.resources.getResourceName(
                            ResourceIds.include_chart
                        )
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    contentView.resources.getResourceName(
                        ResourceIds.cardViewBC
                    )
                )
            )
        }

    }

    override fun setupObservers() {
        // Registered on each setupObservers call and tied to the view lifecycle, so the text is
        // rebound whenever weeklyState delivers a value.
        viewModel.weeklyState.observe(viewLifecycleOwner, SelvitecObserver(this, 1))
        // A null daily value means no data yet, so the list is requested. A non-null value is
        // drawn at once without a new request, for example when the view is recreated while the
        // view model survives.
        if (viewModel.dailyState.value == null) {
            viewModel.executeSelvitecServiceFriend(id)
            // The observer ignores an empty list, so the chart stays blank until points arrive.
            viewModel.dailyState.observe(viewLifecycleOwner, SelvitecObserver(this, 0))
        } else {
            // This path has no emptiness check. An empty cached list gives no categories and a
            // vertical plot line at index 0.
            val model = buildChartModel(viewModel.dailyState.value!!)
            // Same middle-index rule as SelvitecObserver; keep both in step.
            val options = SelvitecFragment.buildChartOptions(model, viewModel.dailyState.value!!.size / 2)
            binding.contentBinding.longTermChartView.aa_drawChartWithChartOptions(options)
            // Stands for TouchListener's kind 0: the chart consumes every touch.
            binding.contentBinding.longTermChartView.setOnTouchListener { _, _ -> true }
        }
        // Null values are skipped, so a null yearly value leaves the score rows as they were.
        viewModel.yearlyState.observe(viewLifecycleOwner) { it?.let { data -> bindScores(data) } }

    }

    /**
     * Stands for HarmonyCategoryClickListener's kind for this page: today's three scores, each row
     * with its title, its bar filled to the magnitude and its label keeping the sign (-40 fills the
     * bar to 40 and shows "-40%"); a negative label is highlighted.
     */
    private fun bindScores(data: BarData) {
        val header = binding.headerBinding
        listOf(
            Triple(header.progressBarEmotional, StringIds.emotional, data.emotional),
            Triple(header.progressBarPhysical, StringIds.physical, data.physical),
            Triple(header.progressBarIntellectual, StringIds.intellectual, data.intellectual)
        ).forEach { (row, title, value) ->
            row.textViewTitle.text = getString(title)
            row.progressBar.progress = abs(value)
            row.textScore.text = "${value}%"
            row.progressBar.indeterminateDrawable = ContextCompat.getDrawable(requireContext(), DrawableIds.circle_water)
            // For an Int, containing "-" is the same as value < 0, so zero and positive scores
            // keep the default colour.
            if (value.toString().contains("-")) {
                row.textScore.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.colorSelvitec))
            }
        }
    }

    /**
     * All series come from one list, so categories and series line up index by index: point i's
     * date label sits under its physical, emotional and intellectual values. Point markers, data
     * labels and tooltips are turned off. The y axis is fixed to -100..100, the range of signed
     * percentages, and the x axis labels every third date.
     */
    fun buildChartModel(chartList: List<Chart>): AAChartModel {
        return AAChartModel()
            .chartType(AAChartType.Line)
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
            .categories(chartList.map { AppHelper.formatDate(it.timestamp) }.toTypedArray())
            .series(arrayOf<Any>(
                AASeriesElement()
                    .name(getString(StringIds.physical))
                    .data(chartList.map { it.physical }.toTypedArray<Any>())
                    .color("#EFD8D8"),
                AASeriesElement()
                    .name(getString(StringIds.emotional))
                    .allowPointSelect(false)
                    .data(chartList.map { it.emotional }.toTypedArray<Any>())
                    .color("#F5DF96"),
                AASeriesElement()
                    .name(getString(StringIds.intellectual))
                    .allowPointSelect(false)
                    .data(chartList.map { it.intellectual }.toTypedArray<Any>())
                    .color("#CAE5D7")
            ))
    }

    companion object {
        /**
         * Adds two reference lines: a dotted vertical line at category index currentIndex, and a
         * solid horizontal line at y = 0 that splits positive from negative values. Both callers
         * pass size / 2, so 15 points place the vertical line on index 7 (the eighth date), and 14
         * points place it there too.
         */
        fun buildChartOptions(model: AAChartModel, currentIndex: Int): AAOptions {
            val plotLinesX = arrayOf(
                AAPlotLinesElement()
                    .color("#CAE5D7")
                    .dashStyle(AAChartLineDashStyleType.Dot)
                    .value(currentIndex)
            )
            val plotLinesY = arrayOf(
                AAPlotLinesElement()
                    .color("#CAE5D7")
                    .dashStyle(AAChartLineDashStyleType.Solid)
                    .value(0)
            )
            val options = model.aa_toAAOptions()
            // Because of ?., options lacking an x or y axis simply skip that plot line.
            options.xAxis?.plotLines(plotLinesX)
            options.yAxis?.plotLines(plotLinesY)
            return options
        }
    }
}
