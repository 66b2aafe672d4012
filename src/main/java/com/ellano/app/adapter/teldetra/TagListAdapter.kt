/*
 * Shows a list of Tag values, which may be null, as rows that each display only the tag text.
 */
package com.ellano.app.adapter.teldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTagListBinding
import com.ellano.app.model.astrologyData.Tag

class TagListAdapter
    (private val list : List<Tag>?) :
    RecyclerView.Adapter<TagListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so there is nothing for onBindViewHolder to bind.
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder Tag, with id -1 and empty text, covers a null list so that bindItems
        // always gets a non-null value.
        val data = list?.get(position)?: Tag(id = -1, tag = "")
        holder.bindItems(data)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTagListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(private val itemBinding: ItemTagListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: Tag) {

            itemBinding.tag.text = data.tag
        }
    }
}
