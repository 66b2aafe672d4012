/*
 * Lists transit cards with a title, start and end dates, an icon and content text, and hands a
 * card to a ShareListener when its share icon is tapped. The list is fixed at construction. Every
 * bind hides the favourite icon of the included share and favourite block.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTodayTransitBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class TodayTransitAdapter(private val list : List<CardContentData>, val listener: ShareListener)
    : RecyclerView.Adapter<TodayTransitAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemTodayTransitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Implemented by the host to receive the card whose share icon was tapped.
     */
    interface ShareListener {
        fun eventShareListener(data: CardContentData)
    }

    inner class ViewHolder(private val itemBinding: ItemTodayTransitBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: CardContentData) {

            itemBinding.txtViewTitle.setText(data.title)
            itemBinding.startDate.setText(data.startDate)
            itemBinding.endDate.setText(data.endDate)
            GlideImageLoader.loadImage(itemBinding.imgViewIcon, data.iconUrl)
            itemBinding.txtViewContent.setText(data.content)

            // Registered on every bind, so a recycled row shares the card it now shows.
            AppHelper.setOnClickAction(itemBinding.includeShareFav.imgViewShare) {
                listener.eventShareListener(data)
            }

            // Hidden on every bind, so no row in this list shows the favourite icon.
            itemBinding.includeShareFav.imgViewFav.visibility = View.GONE

        }
    }
}
