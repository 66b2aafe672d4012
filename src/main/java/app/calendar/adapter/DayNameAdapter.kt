/*
 * Shows a list of day-name labels, one cell per entry, in the list's order. Each cell is bound by
 * setting its text to the entry at its position, with no other state or click handling.
 */
package app.calendar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.viewholders.DayCellViewHolder
import com.ellano.app.databinding.ItemDayNameBinding

class DayNameAdapter(
    private val dayNames: ArrayList<out CharSequence>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDayNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DayCellViewHolder(binding)
    }

    override fun getItemCount(): Int = dayNames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DayCellViewHolder).apply {
            // Any CharSequence is accepted, so styled text keeps its spans when shown.
            dayTextView.text = dayNames[position]
        }
    }
}
