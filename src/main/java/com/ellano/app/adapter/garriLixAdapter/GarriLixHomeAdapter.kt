/*
 * Fills ItemHomeBirthCarthBinding rows from a list of `i` values for a RecyclerView.
 * onBindViewHolder passes each item through ViewHolder.bindItems to houseData, which writes three
 * texts from item.a() and loads item.c() as an image. The same bind may ask the listener to show
 * ads, and taps report the row's layout position to clickListener.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemHomeBirthCarthBinding
import com.microsoft.clarity.r3.d
import com.microsoft.clarity.t4.i
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class GarriLixHomeAdapter(private val list: List<i>, private val listener: d, private val clickListener: (Int) -> Unit) : RecyclerView.Adapter<GarriLixHomeAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemHomeBirthCarthBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: i) {
            houseData(itemBinding, data)
            // layoutPosition is read at tap time, so the callback gets the row's current place in
            // the list.
            AppHelper.setOnClickAction(itemView) { clickListener(layoutPosition) }
        }
    }

    private fun houseData(binding: ItemHomeBirthCarthBinding, item: i) {
        // When item.a() is null the three text views are not written, so a recycled row keeps the
        // texts of the item it showed before, while the image below still loads.
        item.a()?.let { homeHouseDetail ->
            binding.txtViewTitle.text = homeHouseDetail.c()
            binding.txtViewHouse.text = homeHouseDetail.a()
            binding.txtViewHouses.text = homeHouseDetail.b()
        }
        GlideImageLoader.loadImage(binding.circleImageView, item.c())
    }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
        // Every third item (after the first) asks the listener to show an ad
        if (position != 0 && position % 3 == 0) {
            // Position 0 never reaches this call, and positions 3, 6 and 9 reach it on every bind.
            listener.showAds()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = ItemHomeBirthCarthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
