package ui.viewholders

import views.ActivityStoryBinding

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Only the day text view is kept from the binding.
 */
class DayCellViewHolder(binding: ActivityStoryBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val dayTextView: TextView = binding.cellDayText

}
