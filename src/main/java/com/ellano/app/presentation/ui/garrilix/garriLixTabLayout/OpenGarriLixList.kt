/*
 * Shows one birth chart list as swipeable pages: planets, houses or aspects, picked by the "type"
 * argument, opened at the "index" argument. inflateBinding wraps the layout's views in an
 * IndicatorCardBinding, then setupViews builds the matching adapter from sharedDataViewModel,
 * trims the list when isPremium() is false, attaches the page indicator and jumps to the page. The
 * share icon renders the visible page into a bitmap and shares it through ImageShareHelper.
 * Analytics events are logged when the screen opens and for the chosen list.
 */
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
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.IndicatorCardBinding
import app.ui.binding2.ToolbarBinding
import base.ViewBindingFragment
import com.bumptech.glide.ImageShareHelper
import androidx.recyclerview.widget.RecyclerView
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import kotlinx.coroutines.launch
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.analytics.AnalyticsEvents

@AndroidEntryPoint
class OpenGarriLixList(override val screenName: String = "birth_chart_detail") : ViewBindingFragment<IndicatorCardBinding>() {

    /**
     * Page to open, read from the "index" argument in setupViews.
     */
    private var chartIndex: Int = 0

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): IndicatorCardBinding {
        val view = inflater.inflate(LayoutResources.open_garrilix_list, container, false)
        val indicator = view.findViewById<IndefinitePagerIndicator>(ResourceIds.circleIndicator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.circleIndicator))
        // imageView13 only has to exist; it is not kept in the binding.
        view.findViewById<ImageView>(ResourceIds.imageView13)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.imageView13))
        val image = view.findViewById<ImageView>(ResourceIds.imgViewShare)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.imgViewShare))
        val toolbarView = view.findViewById<View>(ResourceIds.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.toolbar))
        val binding = ToolbarBinding.bind(toolbarView)
        val pager = view.findViewById<ViewPager2>(ResourceIds.viewPager2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ResourceIds.viewPager2))
        // The root must be a CardView, or the cast throws ClassCastException.
        return IndicatorCardBinding(view as CardView, indicator, image, binding, pager)
    }

    override fun setupViews() {
        val binding = binding!!
        // userId is null when no user value has been posted; it is passed to trackEvent as it is.
        val userId = sharedDataViewModel.userVoLiveData.value?.id
        AnalyticsEvents.trackEvent("iqu5dz", userId)

        chartIndex = requireArguments().getInt("index")

        binding.cueContent.title.text = getString(StringIds.birth_map_title)
        AppHelper.setOnClickAction(binding.cueContent.imgViewClose) {
            findNavController().navigateUp()
        }

        // 0 selects planets, 1 houses and 2 aspects; any other value throws
        // IllegalArgumentException.
        val type = requireArguments().getInt("type")
        // When disabled, each list is cut to the configured number of entries
        val showAll = sharedDataViewModel.premiumCacheManager.isPremium()

        val isTransit = sharedDataViewModel.isCustomChart
        binding.apply {
            val adapter = when (type) {
                0 -> {
                    // Planets always come from chartData, even when isTransit is true, unlike
                    // houses and aspects below.
                    val listPlanet = sharedDataViewModel.chartData.planets.value ?: emptyList()
                    val list = if (!showAll) {
                        // All three types share the "garrilix_index_house" limit. take returns the
                        // whole list when the limit is larger, so a limit of 3 on 12 houses leaves
                        // 3 pages, and a negative limit makes take throw.
                        listPlanet.take(mainActivity.viewModel.remoteConfig.getLong("garrilix_index_house").toInt())
                    } else listPlanet
                    logNatalChartView(chartIndex, "planet")
                    // ArrayList(list) gives the adapter its own copy, so it never changes the view
                    // model's list.
                    HouseAdapter2(ArrayList(list), firebaseAnalytics)
                }

                1 -> {
                    val listHouse =
                        if (isTransit) sharedDataViewModel.customChart.houses.value else sharedDataViewModel.chartData.houses.value
                    val houseList = listHouse ?: emptyList()
                    val list = if (!showAll) {
                        houseList.take(mainActivity.viewModel.remoteConfig.getLong("garrilix_index_house").toInt())
                    } else houseList
                    logNatalChartView(chartIndex, "home")
                    HouseAdapter2(ArrayList(list), firebaseAnalytics)
                }

                2 -> {
                    val listAspect =
                        if (isTransit) sharedDataViewModel.customChart.aspects.value else sharedDataViewModel.chartData.aspects.value
                    val aspectList = listAspect ?: emptyList()
                    val list = if (!showAll) {
                        aspectList.take(mainActivity.viewModel.remoteConfig.getLong("garrilix_index_house").toInt())
                    } else aspectList
                    logNatalChartView(chartIndex, "angels")
                    AspectAdapter2(ArrayList(list), firebaseAnalytics)
                }

                else -> throw IllegalArgumentException("Invalid chart type")
            }

            viewPager.adapter = adapter
            pagerIndicator.attachToViewPager2(viewPager)
            lifecycleScope.launch {
                // Without smooth scroll the pager jumps straight to chartIndex; ViewPager2 clamps
                // an index past the end, so index 8 on a 3-page list opens the third page.
                viewPager.setCurrentItem(chartIndex, false)
            }
        }

        binding.apply {
            AppHelper.setOnClickAction(image) {
                shareChart()
            }
        }
    }

    /**
     * Logs a view_natal_chart_detail event with the page index, this screen's name and the kind of
     * list.
     */
    private fun logNatalChartView(index: Int, contentName: String) {
        firebaseAnalytics.logEventWithParams(
            "view_natal_chart_detail",
            listOf(
                "index" to index,
                "request_screen" to "birth_chart_detail",
                "content_name" to contentName
            )
        )
    }

    /** Shares the entry on screen as an image. */
    private fun shareChart() {
        val pager = binding!!.viewPager
        // ViewPager2 holds its pages in an inner RecyclerView at child 0; if the current page has
        // no view holder yet, nothing is shared.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            ?: return
        val uri = ImageShareHelper.saveBitmapToUri(ImageShareHelper.viewToBitmap(page), requireContext())
        // Sharing happens only when the bitmap could be saved to a uri.
        if (uri != null) {
            ImageShareHelper.shareImage(uri, requireActivity())
        }
    }
}
