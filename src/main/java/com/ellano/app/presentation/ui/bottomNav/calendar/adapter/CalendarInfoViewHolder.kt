/*
 * Holds the three views of an info row, taken once from the binding, so onBindViewHolder can set
 * them without searching the layout.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarInfoBinding

class CalendarInfoViewHolder(itemView: ItemCalendarInfoBinding) : RecyclerView.ViewHolder(itemView.root) {

    val content: TextView = itemView.contentTextView
    val circleImageView: ImageView = itemView.circleImageView
    val imgViewInfo: ImageView = itemView.imgViewInfo
}
