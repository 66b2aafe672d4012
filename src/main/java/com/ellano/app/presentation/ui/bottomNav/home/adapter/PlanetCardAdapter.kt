/*
 * Shows a list of CardContentData as cards with a description, a title and an image, and passes a
 * tapped card to the onItemClick callback. RecyclerView inflates each row from
 * ItemHomePlanetBinding and fills it from list by position, and updateData swaps that list and
 * redraws all rows.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemHomePlanetBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class PlanetCardAdapter(private var list : List<CardContentData>, val onItemClick: (data: CardContentData) -> Unit)
    : RecyclerView.Adapter<PlanetCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list reference without diffing, so notifyDataSetChanged makes every visible row
     * rebind from newItems.
     */
    fun updateData(newItems : List<CardContentData>) {
        list = newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemHomePlanetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemHomePlanetBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: CardContentData) {

            itemBinding.titleTextDescription.setText(data.description)
            itemBinding.titleTextView.setText(data.title)
            GlideImageLoader.loadImage(itemBinding.iconImgView, data.photoUrl)
            // The click action is set again on each bind, so a recycled row reports the card it
            // shows now and not an earlier one.
            AppHelper.setOnClickAction(itemBinding.root) {
                onItemClick(data)
            }
        }

    }
}
