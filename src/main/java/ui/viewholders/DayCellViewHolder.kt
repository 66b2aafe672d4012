/*
 * Holds the day-name row's text view, taken once from its binding, for a RecyclerView adapter to
 * fill.
 */
package ui.viewholders

import com.ellano.app.databinding.ItemDayNameBinding

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class DayCellViewHolder(binding: ItemDayNameBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val dayTextView: TextView = binding.cellDayText

}
