/*
 * Shows a horizontal strip of cards, each with an image loaded through GlideImageLoader, a title
 * and an optional lock badge. RecyclerView asks getItemCount for the size, onCreateViewHolder
 * inflates one ItemDailyRowBinding per holder, and onBindViewHolder hands the item at each
 * position to bindItems. The adapter's isPremium is shared by every holder and, together with each
 * item's own isPremium flag, decides both the badge and the value passed to onItemClick.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDailyRowBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader

/**
 * Horizontal row of cards. isPremium controls the lock badge and what a click reports for items
 * flagged isPremium.
 */
class DailyRowAdapter(
    private val list: List<CardContentData>,
    val isPremium: Boolean?,
    val onItemClick: (Int?) -> Unit
) : RecyclerView.Adapter<DailyRowAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDailyRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: ItemDailyRowBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: CardContentData) {
            GlideImageLoader.loadImage(itemBinding.imgView, data.photoUrl)
            // The check is against false, so a null isPremium acts like true: an item with
            // isPremium set shows no badge, and a click on it reports its position.
            if (data.isPremium && isPremium == false) {
                itemBinding.imgViewPremium.visibility = View.VISIBLE
            }
            itemBinding.txtViewTitle.text = data.title
            // Premium-only items report no position to non-premium users
            itemBinding.root.setOnClickAction {
                if (data.isPremium && isPremium == false) {
                    onItemClick(null)
                } else {
                    // layoutPosition is read when the tap happens, so it gives the row's place at
                    // that moment rather than at bind time.
                    onItemClick(layoutPosition)
                }

            }
        }

    }
}
