/*
 * Binds a section header that shows j(). Tapping it reports to CardListener.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemTextviewBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType

import q3.ViewUtils.onClick

import u.CardListener

class HeaderViewHolder (private val binding: ItemTextviewBinding, private val listener: CardListener) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            txtView.text = content.j()
            // The tap sends only CardType.DAILY, with no content, whatever header text is shown.
            itemView.onClick {
                listener.onCardListener(CardType.DAILY)
            }

        }

    }
}
