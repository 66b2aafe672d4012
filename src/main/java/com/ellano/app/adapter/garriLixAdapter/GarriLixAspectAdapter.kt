/*
 * Binds a list of `a` items into ItemAspectGarriLixBinding rows, each with two texts and three
 * images loaded through GlideImageLoader. Data flows from onBindViewHolder to ViewHolder.bindItems
 * and then to houseData, and the same bind step may call the listener's showAds. A tap on a row
 * reports that row's layout position to clickListener.
 */
package com.ellano.app.adapter.garriLixAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAspectGarriLixBinding
import com.microsoft.clarity.r3.d
import com.microsoft.clarity.t4.a
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class GarriLixAspectAdapter(
    private val list: List<a>,
    private val listener: d,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<GarriLixAspectAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemAspectGarriLixBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: a) {
            houseData(itemBinding, data)
            // The lambda reads layoutPosition when the tap happens, not when the row is bound, so
            // the reported index follows the row if it has moved.
            AppHelper.setOnClickAction(itemView) { clickListener(layoutPosition) }
        }
    }

    private fun houseData(binding: ItemAspectGarriLixBinding, item: a) {
        binding.txtViewContent.text = item.b()
        binding.txtViewTitle.text = item.g()
        GlideImageLoader.loadImage(binding.circleImageView, item.d())
        GlideImageLoader.loadImage(binding.circleImageView2, item.f())
        GlideImageLoader.loadImage(binding.circleImageView3, item.a())

    }


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
        // Every third item (after the first) asks the listener to show an ad
        if (position != 0 && position % 3 == 0) {
            // With 10 items, binds at positions 3, 6 and 9 call showAds, and they call it again
            // each time one of those rows is rebound while scrolling.
            listener.showAds()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemAspectGarriLixBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
