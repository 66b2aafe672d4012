/*
 * Binds a list of `k` values into ItemIdentyGarriLixBinding rows with two texts and one image, and
 * on each bind it passes item.d() and item.e() to firebaseAnalytics.g. Unlike the other list
 * adapters here, these rows take no click callback. The listener is used only for the showAds call
 * on every third position.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemIdentyGarriLixBinding
import com.microsoft.clarity.r3.d
import com.microsoft.clarity.t4.k
import com.microsoft.clarity.u8.c
import app.ui.dialog.GlideImageLoader

class GarriLixIdentyAdapter(private val list: List<k>,
    private val listener: d,
    private val firebaseAnalytics: c
) : RecyclerView.Adapter<GarriLixIdentyAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemIdentyGarriLixBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: k) {
            identyData(itemBinding, data)
        }
    }

    private fun identyData(binding: ItemIdentyGarriLixBinding, item: k) {
        binding.txtViewContent.text = item.b()
        binding.txtViewTitle.text = item.a()
        GlideImageLoader.loadImage(binding.circleImageView, item.c())
        // This runs on every bind, so scrolling a row off screen and back sends the same pair
        // again.
        firebaseAnalytics.g(item.d(), item.e())

    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
        // Every third item (after the first) asks the listener to show an ad
        if (position != 0 && position % 3 == 0) {
            // For a list of 7, only positions 3 and 6 reach this call.
            listener.showAds()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = ItemIdentyGarriLixBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
