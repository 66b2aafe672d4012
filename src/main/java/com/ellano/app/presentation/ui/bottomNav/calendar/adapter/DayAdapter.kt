/*
 * Binds each string of the given list, in order, to a text cell, with no click handling. The list
 * is the only state, so the item count and the text follow the list as passed in.
 */
package com.ellano.app.presentation.ui.bottomNav.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDayNameBinding

class DayAdapter(
    private val daysOfMonth: List<String>
) : RecyclerView.Adapter<DayViewHolder>() {


    override fun getItemCount(): Int {
        return daysOfMonth.size
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        // The position is used directly as the list index, and the text is not formatted.
        holder.dayOfMonth.text = daysOfMonth[position]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDayNameBinding.inflate(inflater, parent, false)
        return DayViewHolder(binding)
    }
}
