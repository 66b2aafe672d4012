/*
 * Shows category rows with a title and an image, and marks the selected one by text color. The
 * selection is kept in categoryId, which starts at 56 unless the caller passes another id. A tap
 * stores the item's id, rebinds every row with notifyDataSetChanged so the old highlight clears,
 * then calls the listener. setCategoryId changes the selection by list position.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemCalendarMenuBinding
import com.ellano.app.model.calendarData.Category
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class CalendarMenuAdapter(
    private val categoryList: List<Category>,
    private val onItemListener: OnMenuItemClickListener,
    private var categoryId: Int = 56
) : RecyclerView.Adapter<CalendarMenuViewHolder>() {


    interface OnMenuItemClickListener {
        /**
         * categoryId arrives as the string form of the id, so a null id arrives as "null".
         */
        fun onMenuItemClick(categoryId: String,position: Int)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    // Selects the category stored at the given list index
    fun setCategoryId(index: Int) {
        categoryList.isEmpty()
        // Throws if index is out of range or the item's id is null. Rows are not redrawn here, so
        // the caller must notify the adapter for the new highlight to show.
        categoryId = categoryList[index].id!!
    }

    override fun onBindViewHolder(holder: CalendarMenuViewHolder, position: Int) {
        val data = categoryList[position]
        holder.title.text = data.text
        GlideImageLoader.loadImage(
            holder.imgView,
            data.photoUrl
        )
        // Only the row whose id equals the selection gets dark text, and a row with a null id is
        // always white. With selection 56, the item with id 56 is dark and every other item is
        // white.
        val colorId = if (data.id == null || categoryId != data.id) R.color.white else R.color.dark
        holder.title.setTextColor(ContextCompat.getColor(holder.itemView.context, colorId))
        AppHelper.setOnClickAction(holder.linearLayout){
            // A null id keeps the previous selection, but the listener is still called.
            data.id?.let { categoryId = it }
            notifyDataSetChanged()
            onItemListener.onMenuItemClick(data.id.toString(),position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCalendarMenuBinding.inflate(inflater, parent, false)
        return CalendarMenuViewHolder(binding)
    }
}
