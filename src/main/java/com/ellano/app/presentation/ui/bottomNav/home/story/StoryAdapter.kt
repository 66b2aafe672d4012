/*
 * Shows stories as round images with titles. An unseen story keeps relativeLayout's original
 * background, and a seen one has no background. A tap passes the whole list and the tapped index
 * to StoryClickListener.
 */
package com.ellano.app.presentation.ui.bottomNav.home.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemStoryListBinding
import com.alnozo.storymodule.data.Story
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class StoryAdapter(val list : List<Story>, val listener: StoryClickListener)
    : RecyclerView.Adapter<StoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemStoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemStoryListBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Captured once when the holder is created, before any bind can set it to null, so a
         * recycled holder can restore it for an unseen story.
         */
        private val unseenBackground = itemBinding.relativeLayout.background

        fun bindItems(data: Story) {

            val image = data.photoUrl

            GlideImageLoader.loadImage(itemBinding.circleImageView, image)

            // Only a value of true removes the background. Any other value shows it.
            if (data.isSeen == true) {
                itemBinding.relativeLayout.background = null
            } else {
                itemBinding.relativeLayout.background = unseenBackground
            }

            // A null title is shown as empty text.
            itemBinding.txtView.setText(data.title ?: "")

            AppHelper.setOnClickAction(itemBinding.root) {
                listener.clickStory(list, layoutPosition)
            }
        }
    }
}
