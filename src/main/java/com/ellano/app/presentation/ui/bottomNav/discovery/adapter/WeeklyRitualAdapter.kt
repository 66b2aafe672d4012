/*
 * Lists weekly ritual entries in two alternating layouts. Each row shows an image from photoUrl, a
 * title and a description. getItemViewType picks the layout from the parity of the position, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the holder by its
 * stored view type before binding. The left and right holders bind the same fields in the same way
 * and differ only in their binding class.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemOpenDiscoveryListLeftBinding
import com.ellano.app.databinding.ItemOpenDiscoveryListRightBinding
import com.ellano.app.model.discoveryData.CardContentData
import app.ui.dialog.GlideImageLoader

class WeeklyRitualAdapter(
    private val list: List<CardContentData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType produces only these two values, and onCreateViewHolder rejects any other
     * value with IllegalArgumentException.
     */
    companion object {
        private const val VIEW_TYPE_LEFT = 0
        private const val VIEW_TYPE_RIGHT = 1
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Even positions use the right-hand layout, odd ones the left-hand layout
    override fun getItemViewType(position: Int): Int {
        return if (position % 2 == 0) VIEW_TYPE_RIGHT else VIEW_TYPE_LEFT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The switch uses holder.itemViewType, the type the holder was created with, instead of
        // recomputing it from the position. This keeps each cast matched to the holder's actual
        // class for holders created here.
        when (holder.itemViewType) {
            VIEW_TYPE_LEFT -> (holder as ViewHolderLeft).bindItems(item)
            VIEW_TYPE_RIGHT -> (holder as ViewHolderRight).bindItems(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LEFT -> {
                val binding = ItemOpenDiscoveryListLeftBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderLeft(binding)
            }
            VIEW_TYPE_RIGHT -> {
                val binding = ItemOpenDiscoveryListRightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderRight(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class ViewHolderLeft(private val itemBinding: ItemOpenDiscoveryListLeftBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(item: CardContentData) {
            GlideImageLoader.loadImage(itemBinding.imgViewIcon, item.photoUrl)

            // Hidden only when text is blank after trimming. A null text fails the == true test and
            // sets the title text to null. INVISIBLE keeps the title's space in the layout.
            if (item.text?.trim()?.isEmpty() == true) {
                // The previous title text is not cleared here. It stays in the view while the
                // title is invisible.
                itemBinding.txtViewTitle.visibility = View.INVISIBLE
            } else {
                itemBinding.txtViewTitle.visibility = View.VISIBLE
                itemBinding.txtViewTitle.text = item.text
            }
            // The description is set on every bind, even when the title is hidden, so a recycled
            // row never keeps an older item's description.
            itemBinding.txtViewDesc.text = item.description
        }
    }

    inner class ViewHolderRight(private val itemBinding: ItemOpenDiscoveryListRightBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(item: CardContentData) {
            GlideImageLoader.loadImage(itemBinding.imgViewIcon, item.photoUrl)

            // Same title rule as ViewHolderLeft: blank text hides the title but keeps its space.
            if (item.text?.trim()?.isEmpty() == true) {
                itemBinding.txtViewTitle.visibility = View.INVISIBLE
            } else {
                itemBinding.txtViewTitle.visibility = View.VISIBLE
                itemBinding.txtViewTitle.text = item.text
            }
            itemBinding.txtViewDesc.text = item.description
        }
    }
}
