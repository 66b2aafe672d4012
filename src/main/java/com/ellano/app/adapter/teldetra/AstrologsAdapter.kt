/*
 * Lists one row per question type from a map that links type keys to groups of TeldetraData.
 * Binding turns the row position into a key by walking the map's keys in iteration order. It then
 * fills that key's title and description, shows up to two member photos with a count of the rest,
 * and reports clicks. The listener receives that key, not the adapter position.
 */
package com.ellano.app.adapter.teldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemListRalterexBinding
import com.ellano.app.model.astrologyData.TeldetraData
import app.ui.dialog.AppHelper
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import app.ui.dialog.GlideImageLoader

class AstrologsAdapter
    (private val list: Map<Int, List<TeldetraData>>, private val listener: OnItemClickListener) :
    RecyclerView.Adapter<AstrologsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClickItem(position: Int)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // elementAt walks the key set on each bind, so row order is the map's iteration order.
        // With keys 3 and 7 in that order, position 1 binds type 7.
        val sectionType = list.keys.elementAt(position)
        holder.bindItems(sectionType,list[sectionType])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemListRalterexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemListRalterexBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The position parameter holds the section key from the map, and the title, description
         * and click callback all use it.
         */
        fun bindItems(position: Int, list: List<TeldetraData>?) {
            with(itemBinding) {
                txtViewTitle.text= getQuestionTypeTitle(position, itemView.context)
                txtViewDesc.text= getQuestionTypeDescription(position, itemView.context)

                getTeldetraCount(list,this)

                AppHelper.setOnClickAction(itemView) {
                    listener.onClickItem(position)
                }
            }
        }
    }

    // Shows at most two member photos. With 5 items, items 0 and 1 fill the avatars and the count
    // reads 3+. With 2 items, both avatars show and there is no count. With 1 item, only the first
    // avatar is filled.
    private fun getTeldetraCount(list: List<TeldetraData>?,binding: ItemListRalterexBinding){
       // Both avatars and the count text are reset first, so a null or empty list leaves them blank.
       binding.circleImageView.setImageDrawable(null)
       binding.circleImageView2.setImageDrawable(null)
       binding.txtViewCount.text = ""
       if (list.isNullOrEmpty()){
           return
       }
        // Image loads leave the loader's third argument at its default
        if (list.size > 2){
            GlideImageLoader.loadImage(binding.circleImageView, list[0].photoUrl)
            GlideImageLoader.loadImage(binding.circleImageView2, list[1].photoUrl)
            binding.txtViewCount.text="${list.size-2}+"
        }else if (list.size == 2){
            GlideImageLoader.loadImage(binding.circleImageView, list[0].photoUrl)
            GlideImageLoader.loadImage(binding.circleImageView2, list[1].photoUrl)
        } else {
            GlideImageLoader.loadImage(binding.circleImageView, list[0].photoUrl)
        }
    }

}
