/*
 * Shows a card's sub-items as swipeable pages in a ViewPager2 and passes taps to listener.a. Every
 * tap uses c.WEEKLY_SUGGESTION_CARD, whatever view type the holder was built with. A page tap
 * passes the tapped page's index. A card tap passes the page currently on screen.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemDiscoveryWeeklyBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.DiscoverySuggestionsAdapter
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.z4.c
import app.ui.dialog.AppHelper

/**
 * Weekly suggestion card; the title depends on the view type (cards, meditation, rituals).
 */
class ItemDiscoveryWeeklyViewHolder(
    private val binding: ItemDiscoveryWeeklyBinding,
    private val listener: a,
    private val viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            // Title
            txtViewTitle.text = when {
                // viewType is matched against the ordinals of three of c's constants, so the
                // adapter must create holders from those same ordinals. Any other value falls back
                // to the card's own title, or an empty string when that is null.
                viewType == c.WEEKLY_SUGGESTION_CARD.ordinal -> itemView.context.getString(R.string.txt_weekly_suggestions)
                viewType == c.WEEKLY_SUGGESTION_MEDITATION.ordinal -> itemView.context.getString(
                    R.string.txt_weekly_meditation
                )

                viewType == c.WEEKLY_SUGGESTION_RITUAL.ordinal -> itemView.context.getString(
                    R.string.txt_weekly_rituals
                )

                else -> content.title ?: ""
            }

            // Configure the ViewPager2
            viewPager.apply {
                // Turning off clipping lets neighbouring pages show beyond the current page's
                // bounds and padding. offscreenPageLimit 2 keeps two pages built on each side of
                // the current one.
                clipChildren = false
                clipToPadding = false
                offscreenPageLimit = 2
                setPageTransformer(AppHelper.createPageTransformer())
            }

            content.subItems?.let {
                // Only the first sub-item gets the card title as parentTitle, so this needs at
                // least one sub-item; it[0] throws on an empty list. A null list skips both this
                // and the adapter.
                it[0].parentTitle = content.title
                viewPager.adapter = DiscoverySuggestionsAdapter(it) { position ->
                    listener.a(c.WEEKLY_SUGGESTION_CARD, content, position)
                }
            }
            // Item click listener
            AppHelper.setOnClickAction(root) {
                // currentItem is read at tap time, so it reports whichever page the user has
                // swiped to.
                listener.a(
                    c.WEEKLY_SUGGESTION_CARD,
                    content,
                    viewPager.currentItem
                )
            }

        }
    }

}
