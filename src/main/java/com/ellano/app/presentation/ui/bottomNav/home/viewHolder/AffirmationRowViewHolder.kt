/*
 * Binds a horizontal row of affirmation items. Each bind gives the nested list a new horizontal
 * LinearLayoutManager and an ItemAffirmationRowAdapter over i(). A tap on an inner item goes to
 * CardListener with the card type the inner adapter reports, the row's content and the tapped
 * item.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemAffirmationRowBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.adapter.ItemAffirmationRowAdapter

import u.CardListener

class AffirmationRowViewHolder(
    private val binding: ItemAffirmationRowBinding,
    private val listener: CardListener
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            recyclerViewAffirmation.layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // When i() is null the adapter becomes null, which empties a recycled row.
            recyclerViewAffirmation.adapter =
                content.i()?.let { ItemAffirmationRowAdapter(it, imgViewCircleZodiac = { it, cardType ->
                    listener.onCardListener(
                        cardType, content, it)
                }) }
        }
    }
}
