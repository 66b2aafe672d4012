/*
 * Drives the home feed, a vertical list whose rows use different card layouts chosen by each
 * item's type string. getItemViewType turns that string into a CardType ordinal,
 * onCreateViewHolder turns the ordinal into a holder with its own binding, and onBindViewHolder
 * matches the holder's class and passes it the item. Every holder receives the shared
 * HomeListener, and only the daily-row holder also receives isPremium. updateDoDontView lets a
 * caller change one item's checked state and redraw that row.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAffirmationRowBinding
import com.ellano.app.databinding.ItemDiscoveryPremiumBinding
import com.ellano.app.databinding.ItemDiscoveryUpgradeBinding
import com.ellano.app.databinding.ItemTextviewBinding
import com.ellano.app.databinding.ViewholderGarrilixBinding
import com.ellano.app.databinding.ViewholderCardDodontBinding
import com.ellano.app.databinding.ViewholderDailyHomeBinding
import com.ellano.app.databinding.ViewholderDailyRowBinding
import com.ellano.app.databinding.ViewholderHomeCardBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.CosmicEventsViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DiscoveryPremiumViewHolder
import com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder.DiscoveryUpgradeViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.AffirmationRowViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.GarriLixViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.DailyAffirmationViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.DailyRowViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.DailyViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.DoDontViewHolder
import com.ellano.app.presentation.ui.bottomNav.home.viewHolder.HeaderViewHolder
import u.HomeListener

class HomeMainAdapter(
    private val list: List<CardContentData>,
    private val listener: HomeListener,
    private val isPremium: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Any string not listed gives -1, which is not a CardType ordinal, so onCreateViewHolder sends
     * it to its else branch. For example "birth-chart-card" yields
     * CardType.BIRTH_CHART_CARD.ordinal, which onCreateViewHolder turns into a GarriLixViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].type) {
            "do-dont" -> CardType.DO_DONT.ordinal
            "daily-affirmation" -> CardType.DAILY_AFFIRMATION.ordinal
            "affirmation-row" -> CardType.AFFIRMATION_ROW.ordinal
            "header" -> CardType.HEADER.ordinal
            "daily" -> CardType.DAILY.ordinal
            "premium-card" -> CardType.PREMIUM_CARD.ordinal
            "upgrade-card" -> CardType.UPGRADE_CARD.ordinal
            "birth-chart-card" -> CardType.BIRTH_CHART_CARD.ordinal
            "daily-row" -> CardType.DAILY_ROW.ordinal
            else -> -1
        }
    }

    /**
     * Dispatch goes by the holder's runtime class, not by viewType; each branch calls that
     * holder's bind with the same CardContentData. A holder of a class not listed here is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        when (holder) {
            is DailyViewHolder -> {
                holder.bind(data)
            }

            is DoDontViewHolder -> {
                holder.bind(data)
            }

            is HeaderViewHolder -> {
                holder.bind(data)
            }

            is DailyAffirmationViewHolder -> {
                holder.bind(data)
            }

            is DailyRowViewHolder -> {
                holder.bind(data)
            }

            is CosmicEventsViewHolder -> {
                holder.bind(data)
            }

            is DiscoveryPremiumViewHolder -> {
                holder.bind(data)
            }

            is GarriLixViewHolder -> {
                holder.bind(data)
            }

            is AffirmationRowViewHolder -> {
                holder.bind(data)
            }

            is DiscoveryUpgradeViewHolder -> {
                holder.bind(data)
            }
        }
    }

    /**
     * This method and getItemViewType both key on CardType ordinals, so they must stay in step: a
     * type string added there needs a branch here, or its rows fall through to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CardType.DAILY.ordinal -> {
                DailyViewHolder(ViewholderDailyHomeBinding.inflate(inflater, parent, false), listener)
            }

            CardType.DO_DONT.ordinal -> {
                DoDontViewHolder(ViewholderCardDodontBinding.inflate(inflater, parent, false), listener)
            }

            CardType.HEADER.ordinal -> {
                HeaderViewHolder(ItemTextviewBinding.inflate(inflater, parent, false), listener)
            }

            // DAILY_AFFIRMATION passes viewType into the holder, as the else branch does, so this
            // holder receives either DAILY_AFFIRMATION's ordinal or, from the fallback, -1.
            CardType.DAILY_AFFIRMATION.ordinal -> {
                DailyAffirmationViewHolder(
                    ViewholderHomeCardBinding.inflate(inflater, parent, false),
                    listener,
                    viewType
                )
            }


            CardType.PREMIUM_CARD.ordinal -> {
                DiscoveryPremiumViewHolder(ItemDiscoveryPremiumBinding.inflate(inflater, parent, false), listener)
            }

            // DailyRowViewHolder is the only holder given isPremium, the adapter's nullable
            // premium flag.
            CardType.DAILY_ROW.ordinal -> {
                DailyRowViewHolder(ViewholderDailyRowBinding.inflate(inflater, parent, false), listener, isPremium)
            }

            CardType.BIRTH_CHART_CARD.ordinal -> {
                GarriLixViewHolder(ViewholderGarrilixBinding.inflate(inflater, parent, false), listener)
            }

            CardType.AFFIRMATION_ROW.ordinal -> {
                AffirmationRowViewHolder(ItemAffirmationRowBinding.inflate(inflater, parent, false), listener)
            }

            CardType.UPGRADE_CARD.ordinal -> {
                DiscoveryUpgradeViewHolder(ItemDiscoveryUpgradeBinding.inflate(inflater, parent, false), listener)
            }

            else -> {
                // Fallback for -1 and any other unmapped viewType: rows with unknown type strings
                // are drawn with the home card layout instead of failing.
                DailyAffirmationViewHolder(
                    ViewholderHomeCardBinding.inflate(inflater, parent, false),
                    listener,
                    viewType
                )
            }
        }
    }

    /**
     * Writes the new checked state into the item itself; notifyItemChanged then rebinds only that
     * row, whose holder reads the updated item. position must be a valid index into list, or the
     * write throws before any notification.
     */
    fun updateDoDontView(position: Int, isChecked: Boolean) {
        list[position].isChecked = isChecked
        notifyItemChanged(position)
    }

}
