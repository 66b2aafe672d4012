/*
 * Holds the single text view of a day-name cell, taken once from the binding for DayAdapter to
 * fill.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDayNameBinding

class DayViewHolder(itemView: ItemDayNameBinding) : RecyclerView.ViewHolder(itemView.root) {

    val dayOfMonth: TextView = itemView.cellDayText

}
