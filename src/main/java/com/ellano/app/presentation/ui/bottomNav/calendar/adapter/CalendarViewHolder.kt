/*
 * Keeps the views of a day cell: the day number, the moon image, the status dot, and the void-moon
 * row with its hour text. This lets the adapter show or hide the row apart from setting the hours.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemCalendarDayBinding

class CalendarViewHolder(itemView: ItemCalendarDayBinding) : RecyclerView.ViewHolder(itemView.root) {

    val dayOfMonth: TextView = itemView.cellDayText
    val imgMoon: ImageView = itemView.imgMoon
    val imgStatus: ImageView = itemView.imgStatus
    val textViewHour: TextView = itemView.textViewHour
    val llVoidMoons: LinearLayout =  itemView.llVoidMoons
}
