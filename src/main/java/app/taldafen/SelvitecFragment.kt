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
import androidx.lifecycle.viewModelScope
import app.ui.binding2.ProgressTripleBinding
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
import app.harmony.HarmonyCategoryClickListener
import kotlinx.coroutines.launch
import layouts.ActivityStoryBinding
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.callbacks.ComponentHolder
import app.selvitec.TouchListener
import app.ui.dialog.AppHelper
import viewtools.ViewLookup

@AndroidEntryPoint
class SelvitecFragment : BaseFragment<ScrollFormBinding>() {
    private val viewModel: SelvitecViewModel by viewModels()
    private lateinit var screenName: String
    private lateinit var id: String
    override fun getScreenName(): String {
        return screenName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments neither lateinit field is set, so getScreenName() and the load in
        // setupObservers throw UninitializedPropertyAccessException.
        arguments?.let {
            // A missing key becomes an empty string, not null.
            screenName = it.getString("screen_name") ?: ""
            id = it.getString("id") ?: ""
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScrollFormBinding {
        // Inflated without attaching; the root must be a ScrollView because it is cast to one when
        // building the binding.
        val contentView = inflater.inflate(LayoutResources.fragment_harmony_biyoritim, container, false)
        // Views are checked outermost first; the first missing one throws NullPointerException
        // naming its resource, and later views are not checked.
        if (ViewLookup.findChildView<CardView>(ResourceIds.cardViewBC, contentView) != null) {
            val contentBindingId = ViewLookup.findChildView<View>(ResourceIds.include_chart, contentView)
            if (contentBindingId != null) {
                val contentBinding =
                    ActivityStoryBinding.bind(contentBindingId)
                val headerBindingId = ViewLookup.findChildView<View>(ResourceIds.include_circle, contentView)
                if (headerBindingId != null) {
                    val headerBinding =
                        ProgressTripleBinding.bindProgressTriple(headerBindingId)
                    if (ViewLookup.findChildView<LinearLayout>(ResourceIds.linearLayout7, contentView) != null) {
                        val shareLayoutId = ViewLookup.findChildView<View>(ResourceIds.shareLayout, contentView)
                        if (shareLayoutId != null) {
                            ComponentHolder.bind(shareLayoutId)
                            val txtViewContentId =
                                ViewLookup.findChildView<TextView>(ResourceIds.txtViewContent, contentView)
                            if (txtViewContentId != null) {
                                val txtViewTitleId =
                                    ViewLookup.findChildView<TextView>(ResourceIds.txtViewTitle, contentView)
                                if (txtViewTitleId != null) {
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
        viewModel.weeklyState.observe(viewLifecycleOwner, SelvitecObserver(this, 1))
        // A null value means nothing is loaded yet: start the load and observe. Otherwise the
        // cached list is redrawn once and later dailyState changes are not observed.
        if (viewModel.dailyState.value == null) {
            // Launched in viewModelScope, so the load outlives this view and is cancelled only
            // when the ViewModel is cleared.
            viewModel.viewModelScope.launch { viewModel.loadFollowedSelvitec(id) }
            viewModel.dailyState.observe(viewLifecycleOwner, SelvitecObserver(this, 0))
        } else {
            // Non-null because of the check above; the value is read again for the size.
            val model = buildChartModel(viewModel.dailyState.value!!)
            // Same middle-index rule as SelvitecObserver; keep both in step.
            val options = SelvitecFragment.buildChartOptions(model, viewModel.dailyState.value!!.size / 2)
            (binding.contentBinding.chartView as AAChartView).aa_drawChartWithChartOptions(options)
            (binding.contentBinding.chartView as AAChartView).setOnTouchListener(TouchListener(0))
        }
        viewModel.yearlyState.observe(viewLifecycleOwner, HarmonyCategoryClickListener(10, binding.headerBinding, this))

    }

    /**
     * Each series lines up with categories by index, so all four arrays follow chartList order and
     * have the same length. Values are drawn on a fixed -100..100 axis.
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
         * currentIndex is an x-axis category index where a dotted vertical line is drawn.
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
            )
            val options = model.aa_toAAOptions()
            // If the converted options have no axis object, its plot lines are silently left out.
            options.xAxis?.plotLines(plotLinesX)
            options.yAxis?.plotLines(plotLinesY)
            return options
        }
    }
}
