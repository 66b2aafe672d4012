/*
 * Shows a fixed list of Story items as rows built from ItemStoryListBinding. Each row loads an
 * image from b(), shows d() as text and switches its background on e(). A tap hands the whole list
 * and the tapped row's position to StoryListener.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemStoryListBinding
import com.alnozo.storymodule.data.Story

import q3.ImageLoader.load
import q3.ViewUtils.onClick

import u1.StoryListener

class StoryAdapter(
    private val list: List<Story>,
    private val listener: StoryListener
) : RecyclerView.Adapter<StoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemStoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Story = list[position]

        holder.bindItems(data)
    }

    inner class ViewHolder(private val itemBinding: ItemStoryListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * This is captured once per holder, so a recycled row whose background was cleared gets it
         * back on rebind; only e() == true clears it, while false or null restore it.
         */
        private val defaultBackground = itemBinding.relativeLayout.background
        fun bindItems(data: Story) {
            itemBinding.circleImageView.load(data.b())
            itemBinding.relativeLayout.background = if (data.e() == true) null else defaultBackground
            itemBinding.txtView.text = data.d() ?: ""
            // layoutPosition is read when the tap happens, not when the row is bound.
            itemBinding.root.onClick { listener.clickStory(list, layoutPosition) }
        }
    }

}
