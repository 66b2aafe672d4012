/*
 * Binds an upgrade card the same way as the premium card: icon, title, description and optional
 * background colour. The tap is reported to listener.a with c.UPGRADE_CARD and the card's
 * layoutPosition.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import android.graphics.Color
import com.ellano.app.databinding.ItemDiscoveryUpgradeBinding
import com.ellano.app.model.discoveryData.CardContentData
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.r3.a
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class DiscoveryUpgradeViewHolder(
    private val binding: ItemDiscoveryUpgradeBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            GlideImageLoader.loadImage(imgViewIcon, content.imageUrl)
            txtViewTitle.text = content.title ?: ""
            txtViewDesc.text = content.description ?: ""
            // The background is changed only for a non-null colour string in a form
            // Color.parseColor accepts, such as #RRGGBB.
            content.backgroundColor?.let {
                cardView.setCardBackgroundColor(Color.parseColor(it))
            }

            // Item click listener
            AppHelper.setOnClickAction(root) {
                listener.a(com.microsoft.clarity.z4.c.UPGRADE_CARD, content, layoutPosition)
            }
        }
    }
}
