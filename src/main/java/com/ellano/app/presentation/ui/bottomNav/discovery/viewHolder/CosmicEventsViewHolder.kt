/*
 * Binds a cosmic-events card: it sets the title, shows the card's sub-items in an inner
 * RecyclerView, and sends taps to listener.a with c.COSMIC_EVENTS. A tap on a sub-item passes that
 * sub-item's index. A tap on the card passes the card's layoutPosition in the outer list, so the
 * third argument means different things depending on where the user tapped.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.viewHolder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCosmicEventsBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.discovery.adapter.CosmicAdapter
import com.microsoft.clarity.r3.a
import com.microsoft.clarity.z4.c
import app.ui.dialog.AppHelper

class CosmicEventsViewHolder(
    private val binding: ItemCosmicEventsBinding,
    private val listener: a
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: CardContentData) {
        binding.apply {

            // Title
            txtViewCosmic.text = content.title ?: ""

            // More than four sub-items scroll in one horizontal row. Four or fewer fill one grid
            // row with one column each, so 3 items give spanCount 3. An empty list is raised to
            // spanCount 1 because GridLayoutManager rejects a span count below 1. A null list
            // leaves the layout manager null.
            recyclerViewCircleSign.layoutManager = content.subItems?.let {
                if (it.size > 4) {
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                } else {
                    GridLayoutManager(itemView.context, it.size.coerceAtLeast(1), RecyclerView.VERTICAL, false)
                }
            }
            // A null sub-item list also leaves the adapter null, so the inner list shows nothing.
            recyclerViewCircleSign.adapter = content.subItems?.let { it ->
                CosmicAdapter(it) { position ->
                    listener.a(c.COSMIC_EVENTS, content, position)
                }
            }

            // Item click listener
            AppHelper.setOnClickAction(root) {
                listener.a(c.COSMIC_EVENTS, content, layoutPosition)
            }
        }
    }
}
