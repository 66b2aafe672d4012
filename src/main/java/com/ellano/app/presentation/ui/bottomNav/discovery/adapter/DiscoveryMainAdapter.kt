/*
 * Renders a mixed feed of CardContentData in one RecyclerView, with a layout and view holder
 * chosen for each item. getItemViewType maps the string from t() to the ordinal of a c constant.
 * onCreateViewHolder inflates the binding for that ordinal and passes the shared listener to the
 * holder; weekly holders also receive the view type. onBindViewHolder then dispatches the item by
 * the holder's class. The view type numbers line up only because getItemViewType and
 * onCreateViewHolder compare against the same c ordinals. setItems swaps the whole list and
 * redraws every row.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAffirmationCardBinding
import com.ellano.app.databinding.ItemCosmicEventsBinding
import com.ellano.app.databinding.ItemDiscoveryBiyoritimBinding
import com.ellano.app.databinding.ItemDiscoveryPremiumBinding
import com.ellano.app.databinding.ItemDiscoveryUpgradeBinding
import com.ellano.app.databinding.ItemDiscoveryWeeklyBinding
import com.ellano.app.databinding.ItemDiscoveryWeeksBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.CosmicEventsViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DailyAffirmationViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DiscoveryBiyoritimViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DiscoveryPremiumViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DiscoveryUpgradeViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.ItemDiscoveryWeeklyViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.ItemWeeksViewHolder
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.z4.c

/**
 * contents is a var so that setItems can replace it. listener is passed to every holder that
 * onCreateViewHolder creates.
 */
class DiscoveryMainAdapter(
    private var contents: List<CardContentData>,
    private val listener: a
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun getItemViewType(position: Int): Int {
        val content = contents[position]
        // Strings must match exactly. "weekly-suggestion-card" and "weekly-suggestion-cards" are
        // separate types that get different layouts.
        return when (content.t()) {
            "cosmic-events" -> c.COSMIC_EVENTS.ordinal
            "daily-affirmation" -> c.DAILY_AFFIRMATION.ordinal
            "weekly-suggestion-cards" -> c.WEEKLY_SUGGESTION_CARDS.ordinal
            "weekly-suggestion-meditation" -> c.WEEKLY_SUGGESTION_MEDITATION.ordinal
            "weekly-suggestion-ritual" -> c.WEEKLY_SUGGESTION_RITUAL.ordinal
            "premium-card" -> c.PREMIUM_CARD.ordinal
            "upgrade-card" -> c.UPGRADE_CARD.ordinal
            "weekly-suggestion-card" -> c.WEEKLY_SUGGESTION_CARD.ordinal
            "selvitec" -> c.SELVITEC.ordinal
            "weekly-suggestion" -> c.WEEKLY_SUGGESTION.ordinal
            else -> {
                // Any other t() value falls back on k(). A non-empty k() gives the weekly
                // suggestion card type, and a null or empty k() gives the premium card type. For
                // example, t() = "news" with k() = "" becomes PREMIUM_CARD, while the same t()
                // with a non-empty k() becomes WEEKLY_SUGGESTION_CARD.
                if (!content.k().isNullOrEmpty()) {
                    c.WEEKLY_SUGGESTION_CARD.ordinal
                } else {
                    c.PREMIUM_CARD.ordinal
                }
            }
        }
    }

    /**
     * Dispatch uses the holder's runtime class, not the position or view type. All seven classes
     * that onCreateViewHolder can return are listed here, and the three weekly view types share
     * ItemDiscoveryWeeklyViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = contents[position]
        when (holder) {
            is DailyAffirmationViewHolder -> holder.bind(item)
            is CosmicEventsViewHolder -> holder.bind(item)
            is ItemDiscoveryWeeklyViewHolder -> holder.bind(item)
            is DiscoveryBiyoritimViewHolder -> holder.bind(item)
            is DiscoveryPremiumViewHolder -> holder.bind(item)
            is DiscoveryUpgradeViewHolder -> holder.bind(item)
            is ItemWeeksViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == c.DAILY_AFFIRMATION.ordinal -> {
                val binding = ItemAffirmationCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DailyAffirmationViewHolder(binding, listener)
            }
            viewType == c.COSMIC_EVENTS.ordinal -> {
                val binding = ItemCosmicEventsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CosmicEventsViewHolder(binding, listener)
            }
            viewType == c.WEEKLY_SUGGESTION_CARDS.ordinal -> {
                val binding = ItemDiscoveryWeeksBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemWeeksViewHolder(binding, listener)
            }
            // Card, ritual and meditation suggestions share one layout and one holder class. The
            // viewType passed in is the only value here that differs between them.
            viewType == c.WEEKLY_SUGGESTION_CARD.ordinal ||
                    viewType == c.WEEKLY_SUGGESTION_RITUAL.ordinal ||
                    viewType == c.WEEKLY_SUGGESTION_MEDITATION.ordinal -> {
                val binding = ItemDiscoveryWeeklyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemDiscoveryWeeklyViewHolder(binding, listener, viewType)
            }
            viewType == c.SELVITEC.ordinal -> {
                val binding = ItemDiscoveryBiyoritimBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscoveryBiyoritimViewHolder(binding, listener)
            }
            viewType == c.PREMIUM_CARD.ordinal -> {
                val binding = ItemDiscoveryPremiumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscoveryPremiumViewHolder(binding, listener)
            }
            viewType == c.UPGRADE_CARD.ordinal -> {
                val binding = ItemDiscoveryUpgradeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DiscoveryUpgradeViewHolder(binding, listener)
            }
            else -> {
                // This branch is reached by WEEKLY_SUGGESTION and by any ordinal not matched
                // above. It builds the same weekly layout and holder and passes its own viewType.
                val binding = ItemDiscoveryWeeklyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemDiscoveryWeeklyViewHolder(binding, listener, viewType)
            }
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged. Every visible row is rebound and
     * its view type recomputed, with no per-item diff.
     */
    fun setItems(newItems: List<CardContentData>) {
        this.contents = newItems
        notifyDataSetChanged()
    }
}
