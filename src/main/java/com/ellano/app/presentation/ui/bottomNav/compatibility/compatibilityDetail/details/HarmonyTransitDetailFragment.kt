package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details

import app.harmony.TodayTransitAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.model.compatibilityData.CompatibilityData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CircleIndicatorBinding2
import detailsbase.DeferredTransitFragment
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class HarmonyTransitDetailFragment(
    private val screenName: String = "harmony_between"
) : DeferredTransitFragment<CircleIndicatorBinding2>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = CircleIndicatorBinding2.bind(inflater.inflate(LayoutResources.fragment_harmony_transit_detail, parent,false))

    override fun getScreenName() = screenName

    override fun onViewReady() {
        binding.apply {
            toolbarBinding.apply {
                title.text = getString(StringIds.between_you_two_transits)
                imgViewClose.setOnClickAction { pop() }
            }

            val compatibilityList = arguments?.getParcelableArrayList<CompatibilityData>("compatibility_sub_contents")
            // A missing "position" reads as 0, which opens the first page.
            val position = arguments?.getInt("position") ?: 0
            val type = arguments?.getString("type") ?: ""

            // A null list leaves the adapter null, so the pager shows no pages.
            val mutableList = compatibilityList?.let { compatibility ->
                compatibility.toMutableList()
            }
            val adapter = mutableList?.let {
                TodayTransitAdapter(
                    list = it,
                    screenName  = type,
                    fragment = this@HarmonyTransitDetailFragment,
                )
            }

            this.pager.apply {
                this.adapter = adapter
                // The adapter is assigned first so the position refers to its pages.
                currentItem = position
            }
            // The indicator is attached after the adapter so it sees the page count.
            indicator.setViewPager(pager)

            // Logs only the page opened with, not later swipes. content_id is null when no list
            // was passed.
            analyticsTracker.logEventWithParams(
                eventName = "view_forthem_transit",
                params = mapOf(
                    "content_id" to compatibilityList?.get(position)?.id,
                    "index" to position
                )
            )
        }
    }
}
