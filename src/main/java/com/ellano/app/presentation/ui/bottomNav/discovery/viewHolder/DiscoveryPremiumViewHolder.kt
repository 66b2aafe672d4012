/*
 * Binds a premium card with an icon, a title, a description and an optional background colour. A
 * tap anywhere on the card goes to listener.a as c.PREMIUM_CARD, together with the card and its
 * layoutPosition.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import android.graphics.Color
import com.ellano.app.databinding.ItemDiscoveryPremiumBinding
import com.ellano.app.model.discoveryData.CardContentData
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.r3.a
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class DiscoveryPremiumViewHolder(
    private val binding: ItemDiscoveryPremiumBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            GlideImageLoader.loadImage(imgViewIcon, content.imageUrl)
            txtViewTitle.text = content.title ?: ""
            txtViewDesc.text = content.description ?: ""
            // The colour is applied only when a string is present; Color.parseColor takes forms
            // such as #RRGGBB or #AARRGGBB. A null value skips the call.
            content.backgroundColor?.let {
                cardView.setCardBackgroundColor(Color.parseColor(it))
            }

            // Item click listener
            AppHelper.setOnClickAction(root) {
                listener.a(com.microsoft.clarity.z4.c.PREMIUM_CARD, content, layoutPosition)
            }
        }
    }
}
