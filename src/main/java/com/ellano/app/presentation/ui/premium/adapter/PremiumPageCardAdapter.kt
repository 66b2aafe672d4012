/*
 * Builds the list of paywall cards, one per product, and pairs each card with the config entry at
 * the same position to get its title and feature text. Each card shows the product's price per
 * month and is highlighted when its position equals PremiumPageFragment.premiumCardSelected.
 * Tapping a card writes its position to that shared field, rebinds every card so that only the new
 * card is highlighted, and passes the product to the listener.
 */
package com.ellano.app.presentation.ui.premium.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.R
import com.ellano.app.databinding.ListItemPremiumCardBinding
import com.ellano.app.model.SelnodexConfig
import com.ellano.app.presentation.ui.premium.PremiumPageFragment

/**
 * list and selnodexConfig are read by the same position, so entry i of each describes the same card.
 */
class PremiumPageCardAdapter(
    private var list: List<SelnodexPaywallProduct>,
    private val selnodexConfig: List<SelnodexConfig>,
    private val listener: PremiumCardClickListener
) : RecyclerView.Adapter<PremiumPageCardAdapter.ViewHolder>() {

    /**
     * Implemented by PremiumPageFragment, which keeps the product it receives for the purchase
     * button.
     */
    interface PremiumCardClickListener {
        fun premiumCardClick(data: SelnodexPaywallProduct)
    }

    inner class ViewHolder(private val itemBinding: ListItemPremiumCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bindItems(data: SelnodexPaywallProduct) {
            itemBinding.apply {

                // Any "TRY" in the localized price becomes "TL", and " / " plus the month string
                // is appended.
                txtViewPrice.text = data.price.localizedString.replace("TRY","TL") + " / " + itemView.context.getString(R.string.month)

                // If selnodexConfig is shorter than list, this card gets no title or features from
                // it.
                try {
                    // layoutPosition is used as the config index, so it has to match the position
                    // at which this product was bound.
                    txtViewList.text = selnodexConfig[layoutPosition].features
                    txtViewTitle.text = selnodexConfig[layoutPosition].title
                }catch (e : Exception) {
                    txtViewList.text = ""
                    txtViewTitle.text = ""
                    e.printStackTrace()
                }

                // Both branches set the background and all three text colors, because recycled
                // holders would otherwise keep the colors of a card bound earlier.
                if (PremiumPageFragment.premiumCardSelected == layoutPosition) {

                    linearLayout.setBackgroundResource(R.drawable.round_solid_custom_200_10)
                    txtViewTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.white
                        )
                    )
                    txtViewList.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.white
                        )
                    )
                    txtViewPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.white
                        )
                    )

                }else {

                    linearLayout.setBackgroundResource(R.drawable.round_solid_white_alpha80_10)
                    txtViewTitle.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.black
                        )
                    )
                    txtViewList.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.black
                        )
                    )
                    txtViewPrice.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.black
                        )
                    )
                }

                linearLayout.click {
                    // notifyDataSetChanged rebinds every card, so the previously highlighted card
                    // switches back to the white style.
                    PremiumPageFragment.premiumCardSelected = layoutPosition
                    notifyDataSetChanged()
                    listener.premiumCardClick(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ListItemPremiumCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The product comes from list, and its config is looked up inside bindItems by the
        // holder's position.
        holder.bindItems(list[position])
    }

    override fun getItemCount(): Int {
        // The card count follows the product list only, whatever the length of selnodexConfig.
        return list.size
    }

}
