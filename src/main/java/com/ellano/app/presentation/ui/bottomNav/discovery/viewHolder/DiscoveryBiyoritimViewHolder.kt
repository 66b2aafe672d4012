package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDiscoveryBiyoritimBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.w8.c
import com.microsoft.clarity.w8.f

class DiscoveryBiyoritimViewHolder(
    private val binding: ItemDiscoveryBiyoritimBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            // Image
            c.f(imageContent, content.imageUrl)

            // Title
            textTitle.text = content.title ?: ""

            // Item click listener
            f.o(root) {
                // layoutPosition is read at tap time, so it reflects moves since bind.
                listener.a(com.microsoft.clarity.z4.c.SELVITEC, content, layoutPosition)
            }
        }
    }
}
