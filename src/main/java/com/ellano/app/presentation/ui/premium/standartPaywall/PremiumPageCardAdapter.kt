/*
 * Shows one selectable card per subscription product, with its weekly price and the title and
 * feature text from the config entry at the same position. Which card is selected is kept in
 * PremiumPageFragmentBinding.premiumCardSelected, a companion property that all instances share.
 * Each bind compares the card's layout position with it to choose the selected or unselected
 * styling. A click stores the new position, rebinds every card, and then reports the product and
 * position to the listener.
 */
package com.ellano.app.presentation.ui.premium.standartPaywall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.R
import com.ellano.app.databinding.ListItemPremiumCardBinding
import com.ellano.app.model.SelnodexConfig
import app.ui.dialog.AppHelper

/**
 * Products and selnodexConfig are read in parallel by position, so entry i of selnodexConfig labels
 * the card for product i.
 */
class PremiumPageCardAdapter(
    private var list: List<SelnodexPaywallProduct>,
    private val selnodexConfig: List<SelnodexConfig>,
    private val listener: PremiumCardClickListener
) :
    RecyclerView.Adapter<PremiumPageCardAdapter.ViewHolder>() {
    /**
     * Only the product list sets the card count, so config entries past its end are never shown.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bindItems(list[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ListItemPremiumCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val itemBinding: ListItemPremiumCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItems(data: SelnodexPaywallProduct) {

            // The price is the product's localized string with "TRY" replaced by "TL", then " / "
            // and the week string; for example "TRY 49,99" becomes "TL 49,99 / week" when
            // R.string.week resolves to "week".
            itemBinding.txtViewPrice.text = "${
                data.price.localizedString.replace("TRY", "TL")
            } / ${itemView.context.getString(R.string.week)}"

            // If selnodexConfig has fewer entries than the product list, indexing throws here and is
            // caught, so the card shows no title and list text.
            try {
                itemBinding.txtViewList.text = selnodexConfig[layoutPosition].features
                itemBinding.txtViewTitle.text = selnodexConfig[layoutPosition].title
            } catch (e: Exception) {
                itemBinding.txtViewList.text = ""
                itemBinding.txtViewTitle.text = ""
                e.printStackTrace()
            }
            // Both branches set the background and all three text colours, so a recycled holder
            // never keeps the styling of the position it showed before.
            if (PremiumPageFragmentBinding.premiumCardSelected == layoutPosition) {
                itemBinding.linearLayout.setBackgroundResource(R.drawable.background_subscription_select)
                itemBinding.txtViewTitle.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.white)
                )
                itemBinding.txtViewList.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.white)
                )
                itemBinding.txtViewPrice.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.white)
                )
            } else {
                itemBinding.linearLayout.setBackgroundResource(R.drawable.background_subscription_unselect)
                itemBinding.txtViewTitle.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.black2)
                )
                itemBinding.txtViewList.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.black2)
                )
                itemBinding.txtViewPrice.setTextColor(
                    ContextCompat.getColor(itemBinding.root.context, R.color.black2)
                )
            }
            // The position is stored before the redraw so that the rebind highlights the tapped
            // card; the listener is told last.
            AppHelper.setOnClickAction(itemBinding.linearLayout) {
                PremiumPageFragmentBinding.premiumCardSelected = layoutPosition
                // A full refresh is needed because the card that was selected before can be
                // anywhere in the list and must be rebound as unselected.
                notifyDataSetChanged()
                listener.premiumCardClick(data, layoutPosition)
            }
        }
    }
}
