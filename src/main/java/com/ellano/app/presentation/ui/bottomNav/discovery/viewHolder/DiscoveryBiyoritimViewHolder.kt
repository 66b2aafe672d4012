/*
 * Binds a card that shows one image and a title. A tap anywhere on it is reported to listener.a
 * with c.SELVITEC, the card and its position.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDiscoveryBiyoritimBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.microsoft.clarity.r3.a
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class DiscoveryBiyoritimViewHolder(
    private val binding: ItemDiscoveryBiyoritimBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            // Image
            GlideImageLoader.loadImage(imageContent, content.imageUrl)

            // Title
            textTitle.text = content.title ?: ""

            // Item click listener
            AppHelper.setOnClickAction(root) {
                // layoutPosition is read when the tap happens, not at bind time, so it gives the
                // card's current position even after the list has shifted.
                listener.a(com.microsoft.clarity.z4.c.SELVITEC, content, layoutPosition)
            }
        }
    }
}
