/*
 * Shows a row of affirmation cards and reports taps as a position plus a CardType. Each holder
 * fills an image, a description and a subtitle from its CardContentData, sets the explore label
 * from the item's type string, and on a single click calls onItemClick with values chosen from
 * that same type.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAffirmationBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType
import q3.ImageLoader.load
import q3.ViewClickHelper.onSingleClick

/**
 * onItemClick's first argument is the row's layoutPosition or null; its CardType is
 * DAILY_AFFIRMATION or WEEKLY_SUGGESTION_MEDITATION, the only two values the click handler sends.
 */
class ItemAffirmationRowAdapter(
    private val list: List<CardContentData>,
    val onItemClick: (Int?, CardType) -> Unit
) : RecyclerView.Adapter<ItemAffirmationRowAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAffirmationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: ItemAffirmationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every branch of the explore check sets visibility explicitly, so a recycled holder never
         * keeps the previous row's label state.
         */
        fun bindItems(data: CardContentData) {
            itemBinding.imgView.load(data.imageUrl,itemBinding.txtView)
            itemBinding.txtView.text = data.description
            itemBinding.txtViewTitle.text = data.subtitle
            // Both daily-affirmation and selvitec hide the explore label. Other types show it.
            if (data.type == "daily-affirmation") itemBinding.txtViewExplore.visibility = View.GONE
            else if (data.type == "selvitec") itemBinding.txtViewExplore.visibility = View.GONE
            else itemBinding.txtViewExplore.visibility = View.VISIBLE

            itemBinding.root.onSingleClick {
                // selvitec items report no position, only WEEKLY_SUGGESTION_MEDITATION. Every
                // other type except daily-affirmation reports its position with that same
                // CardType.
                if (data.type == "daily-affirmation") {
                    onItemClick(layoutPosition, CardType.DAILY_AFFIRMATION)
                } else if (data.type == "selvitec") {
                    onItemClick(null, CardType.WEEKLY_SUGGESTION_MEDITATION)
                } else {
                    onItemClick(layoutPosition, CardType.WEEKLY_SUGGESTION_MEDITATION)
                }
            }
        }

    }
}
