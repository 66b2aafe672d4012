/*
 * Shows a paged list of items of type d, each row with an image loaded by Glide and a line of
 * text, and reports row clicks to an optional callback. PagingDataAdapter takes its items from a
 * PagingData stream and uses differCallback to decide which rows changed.
 */
package com.ellano.app.presentation.ui.bottomNav.social.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.bumptech.glide.Glide
import com.microsoft.clarity.k5.d

class PopulerPersonPagingAdapter :
    PagingDataAdapter<d, PopulerPersonPagingAdapter.ViewHolder>(differCallback) {

    /**
     * Stays null until setOnItemClickListener is called, and until then clicks do nothing.
     */
    private var onItemClickListener: ((d) -> Unit)? = null

    fun setOnItemClickListener(listener: (d) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.image).load(getItem(position)!!.e())
            .into(holder.image);
        holder.textView.text = getItem(position)!!.d()

        // The position is read when the click happens rather than captured at bind time, so the
        // item passed is the one at that row now. NO_POSITION, as during a pending update or after
        // removal, is ignored.
        holder.itemView.setOnClickListener {
            onItemClickListener?.let { listener ->
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    getItem(currentPosition)?.let { listener(it) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context)
            .inflate(com.ellano.app.R.layout.item_populer_person, parent, false)
        val holder = ViewHolder(itemLayoutView)
        return holder
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.imgViewIcon)
        val textView = itemView.findViewById<TextView>(R.id.txtViewTitle)
    }


    companion object {

        /**
         * Two items count as the same row when their b() values are equal, and the row is redrawn
         * only when the items are not equal by equals.
         */
        private val differCallback = object : DiffUtil.ItemCallback<d>() {
            override fun areItemsTheSame(
                oldItem: d,
                newItem: d
            ): Boolean {
                return oldItem.b() == newItem.b()
            }

            override fun areContentsTheSame(
                oldItem: d,
                newItem: d
            ): Boolean {
                return oldItem == newItem
            }

        }
    }
}
