/*
 * Binds a daily-affirmation card. It passes the image view, the image URL and the text view to a
 * helper call, then shows the description and wires two separate taps: share and open.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAffirmationCardBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.z4.c
import app.ui.dialog.AppHelper

class DailyAffirmationViewHolder(
    private val binding: ItemAffirmationCardBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {
        com.microsoft.clarity.w8.c.h(imgView, content.imageUrl, txtView)
            txtView.text = content.description ?: ""

            // The share icon calls listener.onShareListener with shareLayout and
            // content.shareContent instead of listener.a, so it is handled apart from the card
            // tap.
            imgViewSocial.setOnClickListener {
                listener.onShareListener(
                    shareLayout,
                    c.DAILY_AFFIRMATION,
                    content.shareContent
                )
            }
            // Item click listener
            AppHelper.setOnClickAction(root) {
              // The card tap reports the card's own layoutPosition in the outer list.
              listener.a(c.DAILY_AFFIRMATION, content, layoutPosition)
            }

        }
    }
}
