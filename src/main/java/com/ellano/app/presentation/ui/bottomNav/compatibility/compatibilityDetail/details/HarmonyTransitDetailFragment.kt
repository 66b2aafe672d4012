package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.details

import app.harmony.TodayTransitAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import app.ui.deferred.ShareBitmapCoroutine
import app.ui.dialog.GlideImageLoader
import kotlinx.coroutines.launch
import android.view.ViewGroup
import com.ellano.app.model.compatibilityData.CompatibilityData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentHarmonyTransitDetailBinding
import detailsbase.BaseHarmonyDetailFragment
import app.resources2.LayoutResources
import app.resources2.StringIds
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class HarmonyTransitDetailFragment(
    override val screenName: String = "harmony_between"
) : BaseHarmonyDetailFragment<FragmentHarmonyTransitDetailBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentHarmonyTransitDetailBinding.bind(inflater.inflate(LayoutResources.fragment_harmony_transit_detail, parent,false))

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
                    items = it,
                    type = type,
                    listener = this@HarmonyTransitDetailFragment,
                )
            }

            this.pager.apply {
                this.adapter = adapter
                // The adapter is assigned first so the position refers to its pages. The pager is
                // not laid out yet, where a smooth scroll stops at the first page, so it jumps.
                setCurrentItem(position, false)
            }
            // The indicator is attached after the adapter so it sees the page count.
            indicator.setViewPager(pager)

            // Logs only the page opened with, not later swipes. content_id is null when no list
            // was passed.
            firebaseAnalytics.logEventWithParams(
                eventName = "view_forthem_transit",
                parameters = listOf(
                    "content_id" to compatibilityList?.get(position)?.id,
                    "index" to position
                )
            )
        }
    }

    // HarmonyCategoryClickListener kind 3: the page's share button fills the share card with the
    // transit's icon, title, text and dates, then shares the card as an image.
    fun onShareClick(item: CompatibilityData) {
        val card = binding.stateBinding
        GlideImageLoader.loadImage(card.image, item.photoUrl)
        card.title.text = item.title
        // The description is preferred, and the text is used only when the description is null.
        card.text.text = item.description ?: item.text
        card.dateLayout.visibility = View.VISIBLE
        card.date.text = item.startDate + " - " + item.endDate
        card.logo.setImageResource(
            if (AppPreferences.getAppLanguage() == "tr") DrawableIds.ic_ellano_share_tr else DrawableIds.ic_ellano_share
        )
        // The card is filled before the share starts, so the captured card holds these values.
        lifecycleScope.launch { ShareBitmapCoroutine(this@HarmonyTransitDetailFragment).run() }
    }
}
