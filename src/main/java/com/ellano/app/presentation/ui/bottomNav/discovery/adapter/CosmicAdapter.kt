/*
 * Shows a fixed list of CardContentData as rows built from ItemCosmicDataBinding. Each row shows
 * the item's text and a photo loaded through GlideImageLoader. onBindViewHolder hands the item to
 * its ViewHolder, which calls signData with the holder's layout position, and tapping a row
 * reports that position to onItemClick.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCosmicDataBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.GlideImageLoader

class CosmicAdapter(
    private val list: List<CardContentData>, private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CosmicAdapter.ViewHolder>() {
    inner class ViewHolder(private val itemBinding: ItemCosmicDataBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: CardContentData) {
            signData(itemBinding, layoutPosition, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCosmicDataBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The click listener is replaced on every bind. It captures the position passed in at bind
     * time, so a tap reports the row the view was last bound to.
     */
    private fun signData(binding: ItemCosmicDataBinding, position: Int, data: CardContentData) {
        binding.root.setOnClickListener {
            onItemClick(position)
        }
        binding.txtViewContent.text = data.text
        GlideImageLoader.loadImage(binding.circleImageView, data.photoUrl)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }
}
