/*
 * Turns a fixed list into RecyclerView rows, one row per element in list order. onCreateViewHolder
 * inflates a row binding without attaching it to the parent. onBindViewHolder passes the element
 * at that position to ViewHolder.bindItems, which fills or clears the row. A tap on the read-more
 * view goes to the OnCardClickListener given to the constructor, so the hosting screen decides
 * what a tap does.
 */
package com.ellano.app.presentation.ui.celestial.previousCelesitaCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemPreviousSollanexCardBinding
import com.microsoft.clarity.t9.g
import com.microsoft.clarity.v4.a
import com.microsoft.clarity.v4.c
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class PreviousSollanexCardAdapter(
    private val list: List<c>,
    val listener: OnCardClickListener
) : RecyclerView.Adapter<PreviousSollanexCardAdapter.ViewHolder>() {
    inner class ViewHolder(private val itemBinding: ItemPreviousSollanexCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: c) {
            val infoData = data.a()
            // The row is cleared when data.a() returns null.
            infoData?.let { dailyInfo ->
                GlideImageLoader.loadImage(
                    itemBinding.imgViewCelestial,
                    dailyInfo.b(),
                    g().i()
                )
                itemBinding.textViewCardTitle.text = dailyInfo.e()
                itemBinding.description.text=dailyInfo.d()
                AppHelper.setOnClickAction(itemBinding.readMore) {
                    // The lambda captures this row's element, so the listener receives the same
                    // object that filled the row.
                    listener.onClickListener(dailyInfo)
                }
            } ?: run {
                // Every view is reset because a recycled holder would otherwise keep the image,
                // texts and click action of the row it showed before.
                itemBinding.imgViewCelestial.setImageDrawable(null)
                itemBinding.textViewCardTitle.text = ""
                itemBinding.description.text = ""
                itemBinding.readMore.setOnClickListener(null)
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The host implements this to receive the element behind a tapped row;
     * PreviousSollanexCardFragmentBinding is one implementer.
     */
    interface OnCardClickListener {
        fun onClickListener(data: a)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviousSollanexCardAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPreviousSollanexCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
