/*
 * Lists suggestion cards from a nullable list. Each row shows the description from d() and an icon
 * loaded with Glide. Only the first row also shows the heading from m() and a discovery title.
 * Each bind creates a dialog from progressDialogUtil, shows it, and dismisses it after the image
 * request is handed to Glide. The dialog field is shared by all holders and is reassigned on every
 * bind. Tapping a row passes its layout position to onItemClick.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.adapter

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemDiscoverySuggestionBinding
import com.ellano.app.model.discoveryData.CardContentData
import com.bumptech.glide.Glide
import com.microsoft.clarity.z5.c

class DiscoverySuggestionsAdapter(
    private val list: List<CardContentData>?,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<DiscoverySuggestionsAdapter.ViewHolder>() {
    inner class ViewHolder(private val itemBinding: ItemDiscoverySuggestionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: CardContentData) {
            dialog = progressDialogUtil.a(itemView.context)
            dialog.show()
            itemBinding.txtViewDesc.text = data.d()
            // Only the row at position 0 fills txtViewTitle2 and txtViewTitle; other rows clear
            // txtViewTitle2 and hide txtViewTitle. The title text is
            // set regardless of t(), but it is made visible only for "weekly-suggestion-card".
            if (layoutPosition == 0) {
                itemBinding.txtViewTitle2.text = data.m()
                if (data.t() == "weekly-suggestion-card") {
                    itemBinding.txtViewTitle.visibility = View.VISIBLE
                }
                itemBinding.txtViewTitle.text =
                    itemView.context.getString(R.string.discovery)
            } else {
                itemBinding.txtViewTitle2.text = ""
                itemBinding.txtViewTitle.visibility = View.GONE
            }
            Glide.with(itemView.context)
                .load(data.g())
                .listener(GlideLoadListener())
                .into(itemBinding.imgViewIcon)
            dialog.dismiss()
            // The listener reads layoutPosition when the tap happens, so it reports the row's
            // current position rather than its position at bind time.
            itemBinding.root.setOnClickListener {
                onItemClick(layoutPosition)
            }
        }
    }

    /**
     * This is lateinit, so reading it before the first bindItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialog: AlertDialog
    private val progressDialogUtil = c()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiscoverySuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The list must be non-null. The !! throws NullPointerException as soon as the RecyclerView
     * asks for the count.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list!![position])
    }
}
