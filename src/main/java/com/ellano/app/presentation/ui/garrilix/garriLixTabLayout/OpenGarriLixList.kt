package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import app.ui.garrilix.AspectAdapter2
import app.ui.garrilix.HouseAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.IndicatorCardBinding
import app.ui.binding2.ToolbarBinding
import chartbase.BaseViewBindingFragment
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import kotlinx.coroutines.launch
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.analytics.AnalyticsEvents

/**
 * Shows one chart list as pages; the "type" argument picks planets (0), houses (1) or aspects (2),
 * and "index" picks the page that opens first.
 */
@AndroidEntryPoint
class OpenGarriLixList(private val screenName: String = "birth_chart_detail") : BaseViewBindingFragment<IndicatorCardBinding>() {

    private var chartIndex: Int = 0

    /**
     * Every lookup throws with the resource name when the layout lacks that view, so a missing
     * view fails here rather than later. imageView13 is only checked for presence and is not kept
     * in the binding.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(LayoutResources.open_garrilix_list, container, false)
        val indicator = view.findViewById<IndefinitePagerIndicator>(ResourceIds.circleIndicator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.circleIndicator))
        view.findViewById<ImageView>(ResourceIds.imageView13)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.imageView13))
        val image = view.findViewById<ImageView>(ResourceIds.imgViewShare)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.imgViewShare))
        val toolbarView = view.findViewById<View>(ResourceIds.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.toolbar))
        val binding = ToolbarBinding.bind(toolbarView)
        val pager = view.findViewById<ViewPager2>(ResourceIds.viewPager2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.viewPager2))
        return IndicatorCardBinding(view as CardView, indicator, image, binding, pager)
    }

    override fun setupView() {
        val userId = domainViewModel.userLiveData.value?.id
        AnalyticsEvents.trackEvent("iqu5dz", userId)

        // getInt gives 0 when "index" is absent, so the first page opens.
        chartIndex = requireArguments().getInt("index")

        binding.cueContent.title.text = getString(StringIds.birth_map_title)
        AppHelper.setOnClickAction(binding.cueContent.imgViewClose) {
            findNavController().navigateUp()
        }

        // Any value other than 0, 1 or 2 throws IllegalArgumentException below.
        val type = requireArguments().getInt("type")
        // When disabled, each list is cut to the configured number of entries
        val showAll = domainViewModel.prefs.isEnabled()

        // Houses and aspects switch to transit data on this flag; planets always come from
        // chartData.
        val isTransit = domainViewModel.isDefaultChart
        binding.apply {
            val adapter = when (type) {
                0 -> {
                    val listPlanet = domainViewModel.chartData.planets.value ?: emptyList()
                    val list = if (!showAll) {
                        // All three lists share this limit. take() throws if the stored value is
                        // negative, and a limit above the size keeps the whole list; a limit of 3
                        // on ten planets keeps the first three.
                        listPlanet.take(appComponent.preferences().sharedPreferences.getLong("garrilix_index_house").toInt())
                    } else listPlanet
                    logNatalChartView(chartIndex, "planet")
                    // toMutableList gives the adapter its own copy, so it never changes the view
                    // model's list.
                    HouseAdapter2(list.toMutableList(), analytics)
                }

                1 -> {
                    val listHouse =
                        if (isTransit) domainViewModel.transitHouses.value else domainViewModel.chartData.houses.value
                    val houseList = listHouse ?: emptyList()
                    val list = if (!showAll) {
                        houseList.take(appComponent.preferences().sharedPreferences.getLong("garrilix_index_house").toInt())
                    } else houseList
                    logNatalChartView(chartIndex, "home")
                    HouseAdapter2(list.toMutableList(), analytics)
                }

                2 -> {
                    val listAspect =
                        if (isTransit) domainViewModel.transitAspects.value else domainViewModel.chartData.aspects.value
                    val aspectList = listAspect ?: emptyList()
                    val list = if (!showAll) {
                        aspectList.take(appComponent.preferences().sharedPreferences.getLong("garrilix_index_house").toInt())
                    } else aspectList
                    logNatalChartView(chartIndex, "angels")
                    AspectAdapter2(list.toMutableList(), analytics)
                }

                else -> throw IllegalArgumentException("Invalid chart type")
            }

            viewPager.adapter = adapter
            // Attached after the adapter is set so the indicator reads the right page count.
            pagerIndicator.attachToViewPager2(viewPager)
            lifecycleScope.launch {
                // ViewPager2 clamps the index to the item count: index 5 with 3 items opens the
                // last one, and with no items nothing happens.
                viewPager.setCurrentItem(chartIndex, false)
            }
        }

        binding.apply {
            AppHelper.setOnClickAction(image) {
                // Shares using the same type and data source as the list on screen.
                shareChart(type, isTransit)
            }
        }
    }

    /**
     * request_screen is fixed and does not follow the screenName passed to the constructor.
     */
    private fun logNatalChartView(index: Int, contentName: String) {
        analytics.logEvent(
            "view_natal_chart_detail",
            mapOf(
                "index" to index,
                "request_screen" to "birth_chart_detail",
                "content_name" to contentName
            )
        )
    }

    override fun getScreenName(): String {
        return screenName
    }
}
