/*
 * Binds the do/don't card's favorite and share buttons. Favorite notifies CardListener with
 * CardType.DO_DONT and then plays a zoom animation, leaving the icon state to the next bind from
 * m(). Share hands cardViewBC to onShareListener.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.ViewholderCardDodontBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType

import q3.FavoriteIcon.setFavorite
import q3.ViewUtils.onClick

import u.CardListener

class DoDontViewHolder(
    private val binding: ViewholderCardDodontBinding,
    private val listener: CardListener
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(content: CardContentData) {
        binding.apply {
            imgShare.onClick {
                // relativeLayout is hidden and imgEllanoText shown only for the duration of the
                // share call, then both are put back. The view passed to the listener therefore
                // differs from what stays on screen.
                relativeLayout.visibility = View.INVISIBLE
                imgEllanoText.visibility = View.VISIBLE
                listener.onShareListener(cardViewBC, CardType.DAILY_AFFIRMATION)
                relativeLayout.visibility = View.VISIBLE
                imgEllanoText.visibility = View.INVISIBLE
            }

            imgFav.onClick {
                listener.onCardListener(CardType.DO_DONT, content)
                val animation: Animation = AnimationUtils.loadAnimation(
                    itemView.context,
                    R.anim.image_view_zoom_in_out
                )
                imgFav.startAnimation(animation)
            }

            // With m() null the icon shows as not favorite.
            imgFav.setFavorite(content.m() == true)
        }
    }
}
