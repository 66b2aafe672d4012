/*
 * Keeps the title, the image and the tappable container of a category row, taken once from the
 * binding. The adapter attaches its tap action to the container.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarMenuBinding

class CalendarMenuViewHolder(itemView: ItemCalendarMenuBinding) : RecyclerView.ViewHolder(itemView.root) {

    val title: TextView = itemView.txtViewTitle
    val imgView: ImageView = itemView.imgView
    val linearLayout: LinearLayout = itemView.ll
}
