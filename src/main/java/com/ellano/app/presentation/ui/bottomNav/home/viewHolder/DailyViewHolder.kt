/*
 * Binds the daily card: a title and description, two summary lines from the first entry of b(), a
 * favorite button and a share button. The favorite button notifies CardListener with
 * CardType.DAILY and then plays a zoom animation. The click does not toggle the icon; its state
 * comes from m() at bind time.
 */
package com.ellano.app.presentation.ui.bottomNav.home.viewHolder

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.R
import com.ellano.app.databinding.ViewholderDailyHomeBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardType

import q3.FavoriteIcon.setFavorite
import q3.ViewUtils.onClick

import u.CardListener

class DailyViewHolder(
    private val binding: ViewholderDailyHomeBinding,
    private val listener: CardListener
) : RecyclerView.ViewHolder(
    binding.root
) {
    @SuppressLint("SetTextI18n")
    fun bind(content: CardContentData) {
        binding.apply {
            titleTextView.text = content.j()
            descriptionTextView.text = content.d()
            // b() must be non-null and hold at least one entry here, or the !! or the index
            // throws; a null entry only skips the two summary lines.
            val data = content.b()!![0]
            if (data != null) {
                val contents = data.a()
                // Each line reads as title, then the first two item names. A title X with items A
                // and B gives "X : A, B"; null parts and missing items print as "null".
                embraceTextView.text =
                    "${contents.a()?.b()} : ${contents.a()?.a()?.getOrNull(0)?.a()}, ${contents.a()?.a()?.getOrNull(1)?.a()}"
                avoidTextView.text =
                    "${contents.b()?.b()} : ${contents.b()?.a()?.getOrNull(0)?.a()}, ${contents.b()?.a()?.getOrNull(1)?.a()}"
            }

            favImageView.onClick {
                listener.onCardListener(CardType.DAILY, content)
                val animation: Animation = AnimationUtils.loadAnimation(
                    itemView.context,
                    R.anim.image_view_zoom_in_out
                )
                favImageView.startAnimation(animation)
            }

            shareImageView.onClick {
                // The order matters: imgEllanoText is visible only while onShareListener runs on
                // doDontCardView, and it is hidden again right after.
                imgEllanoText.visibility = View.VISIBLE
                listener.onShareListener(doDontCardView, CardType.DAILY_AFFIRMATION)
                imgEllanoText.visibility = View.INVISIBLE
            }

            // A null m() leaves the icon untouched, so a recycled holder keeps whatever state it
            // showed before.
            content.m()?.let { favImageView.setFavorite(it) }
        }
    }
}
