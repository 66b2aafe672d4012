/*
 * Shows a wellbeing suggestion as a swipeable pager with a page indicator, a toolbar with a title
 * and close button, and a share footer. inflateBinding builds IndicatorPagerBinding by hand. It
 * looks up each required child view in a fixed order and throws with the resource name of the
 * first one missing. bindContent then fills that binding from the SuggestionData passed under the
 * "content" argument. It also registers a page-change callback that receives both the fragment and
 * that data.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing

import app.ui.dialog.AppHelper.setOnClickAction
import app.resources2.ResourceIds
import app.resources2.LayoutResources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.ellano.app.model.discoveryData.SuggestionData
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator

import dagger.hilt.android.AndroidEntryPoint

import app.wellbeing.BaseBindingFragment
import app.wellbeing.WellbeingContentAdapter
import app.wellbeing.WellbeingPageCallback

import app.ui.binding2.IndicatorPagerBinding
import app.ui.binding2.ToolbarBinding
import app.ui.binding2.FooterBinding
import app.ui.contract.ViewProvider
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class WellbeingDetailFragment(override val screenName: String = "discover_wellbeing") : BaseBindingFragment<IndicatorPagerBinding>() {

    /**
     * Each lookup first stores its ID in id, or in toolbarId for views searched inside the
     * toolbar, so whichever throw is reached names the exact view that came back null; for
     * example, a missing view pager leaves id at viewPager2 and ends at the throw right after that
     * check.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider {
        val view = inflater.inflate(LayoutResources.fragment_wellbeing_detail, container, false)
        var id = ResourceIds.circleIndicator
        val pagerIndicator = ViewBindings.findChildViewById<IndefinitePagerIndicator>(view, id)
        if (pagerIndicator != null) {
            id = ResourceIds.shareLayout
            val shareView = ViewBindings.findChildViewById<View>(view, id)
            if (shareView != null) {
                val shareLayout = FooterBinding.bind(shareView)
                id = ResourceIds.toolbar
                val toolbar = ViewBindings.findChildViewById<View>(view, id)
                if (toolbar != null) {
                    // The close icon and the title are searched within the toolbar view, not the
                    // root, so a miss here is reported through the toolbar's own resources.
                    var toolbarId = ResourceIds.imgViewClose
                    val imgViewClose = ViewBindings.findChildViewById<ImageView>(toolbar, toolbarId)
                    if (imgViewClose != null) {
                        toolbarId = ResourceIds.toolbarTxtViewTitle
                        val title = ViewBindings.findChildViewById<TextView>(toolbar, toolbarId)
                        if (title != null) {
                            // This cast and the root cast below throw ClassCastException, not the
                            // missing-view error, if the layout's toolbar or root is of another
                            // type.
                            val headerBinding = ToolbarBinding(toolbar as ConstraintLayout, imgViewClose, title, 2)
                            id = ResourceIds.viewPager2
                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                            if (viewPager != null) {
                                return IndicatorPagerBinding(view as RelativeLayout, pagerIndicator, shareLayout, headerBinding, viewPager)
                            }
                            val resourceName = view.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                    val resourceName = toolbar.resources.getResourceName(toolbarId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
        // Reached when the indicator, the share footer or the toolbar itself is missing; id still
        // holds that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindContent() {
        // Without a SuggestionData under "content" the method returns at once, so no title, close
        // action, adapter, indicator or page callback is set up.
        val suggestionData = requireArguments().getParcelable<SuggestionData>("content") ?: return

        binding.apply {
            val description = suggestionData.title.orEmpty()
            headerBinding.title.text = description

            headerBinding.imgViewClose.setOnClickAction {
                popBackStack()
            }

            // A null list gives a null adapter: the pager then has no pages, though the indicator
            // is still attached to it.
            val viewPagerAdapter = suggestionData.list?.let {
                WellbeingContentAdapter(it, this@WellbeingDetailFragment)
            }
            viewPager.adapter = viewPagerAdapter
            pagerIndicator.attachToViewPager2(viewPager)

            viewPager.registerOnPageChangeCallback(WellbeingPageCallback(this@WellbeingDetailFragment, suggestionData))
        }
    }
}
