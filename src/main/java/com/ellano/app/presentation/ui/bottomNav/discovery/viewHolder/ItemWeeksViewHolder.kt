/*
 * Shows a card's sub-items as swipeable pages in a ViewPager2, with no heading of its own. A tap
 * on a page and a tap on the card both call listener.a with c.WEEKLY_SUGGESTION_CARDS. The page
 * tap passes the tapped page's index; the card tap passes the page shown at that moment.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDiscoveryWeeksBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.DiscoverySuggestionsAdapter
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.z4.c
import app.ui.dialog.AppHelper

class ItemWeeksViewHolder(
    private val binding: ItemDiscoveryWeeksBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            // Configure the ViewPager2
            viewPager.apply {
                // Same pager setup as the weekly card: unclipped children and padding, and two
                // off-screen pages kept on each side. The shared page transformer is applied again
                // on every bind.
                clipChildren = false
                clipToPadding = false
                offscreenPageLimit = 2
                setPageTransformer(AppHelper.createPageTransformer())
            }

            // content.subItems is passed as it is, even when null. The weekly card instead skips
            // the adapter for a null list.
            viewPager.adapter = DiscoverySuggestionsAdapter(
                content.subItems,
                onItemClick = {
                    listener.a(
                        c.WEEKLY_SUGGESTION_CARDS,
                        content,
                        it
                    )
                })
            // Item click listener
            AppHelper.setOnClickAction(root) {
                // viewPager.currentItem is read when the tap happens, so it reflects the last
                // swipe rather than the page shown at bind time.
                listener.a(c.WEEKLY_SUGGESTION_CARDS, content, viewPager.currentItem)
            }
        }
    }
}
