/*
 * Binds the birth-chart card: j() goes to the title view, d() to the description, and an image is
 * loaded from f(). A tap anywhere reports CardType.BIRTH_CHART_CARD.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ViewholderGarrilixBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType

import q3.ImageLoader.load
import q3.ViewUtils.onClick

import u.CardListener

class GarriLixViewHolder (private val binding: ViewholderGarrilixBinding, private val listener: CardListener) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            txtViewTitle.text = content.j()
            txtViewDesc.text = content.d()
            imgViewChartImage.load(content.f())
            // The tap carries only the card type, with no content.
            itemView.onClick {
                listener.onCardListener(CardType.BIRTH_CHART_CARD)
            }
        }

    }
}
