/*
 * Binds a horizontal row of circle items. Each bind installs a new horizontal LinearLayoutManager
 * and a DailyRowAdapter over i(), passing the isPremium flag through. Every tap on an inner item
 * reaches CardListener as CardType.DAILY_ROW, along with the row's content and that item.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ViewholderDailyRowBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType
import com.ellano.app.presentation.ui.bottomNav.home.adapter.DailyRowAdapter

import u.CardListener

class DailyRowViewHolder(
    private val binding: ViewholderDailyRowBinding,
    private val listener: CardListener,
    private val isPremium: Boolean?
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            recyclerViewCircleSign.layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            // A null i() sets the adapter to null, so a recycled row shows nothing rather than the
            // previous row's items.
            recyclerViewCircleSign.adapter =
                content.i()
                    ?.let { DailyRowAdapter(it, isPremium, imgViewCircleZodiac = { it ->
                        listener.onCardListener(
                            CardType.DAILY_ROW, content, it)
                    }) }
        }
    }
}
