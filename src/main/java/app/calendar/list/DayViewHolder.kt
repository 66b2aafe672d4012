package app.calendar.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemDayBinding

/**
 * One day of the day pager; the fragment restyles [dateText] and the item's scale by its distance
 * from the centre, reading the sizes from [adapter].
 */
class DayViewHolder(val binding: ItemDayBinding, val adapter: DayAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    val dateText: TextView = binding.dayText
}
