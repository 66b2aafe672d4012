/*
 * Shows a row of tab labels with exactly one highlighted as selected, starting with the first.
 * Each bind turns the keys "weekly", "monthly", "yearly" and "cosmic-event" into string resources
 * and shows any other string as it is. The selected tab gets white text on the selected
 * background. A tap moves selectedPosition, rebinds every row and then passes the new position to
 * onClick.
 */
package com.ellano.app.presentation.ui.bottomNav.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.ItemHomePlanetTypeBinding

class PlanetTypeAdapter(private val list: List<String>, private val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<PlanetTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Index of the highlighted tab, shared by all holders and compared with each position as it is
     * bound.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position], position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemHomePlanetTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ItemHomePlanetTypeBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(string: String?, isSelected : Boolean) {

            when (string) {
                "weekly" -> itemBinding.txtTabName.text = itemView.context.getString(R.string.this_woek)
                "monthly" -> itemBinding.txtTabName.text = itemView.context.getString(R.string.this_month)
                "yearly" -> itemBinding.txtTabName.text = itemView.context.getString(R.string.this_year)
                "cosmic-event" -> itemBinding.txtTabName.text = itemView.context.getString(R.string.cosmic_event)
                else -> itemBinding.txtTabName.text = string
            }

            itemBinding.txtTabName.setTextColor(
                ContextCompat.getColor(itemView.context,
                    if (isSelected) R.color.white
                    else R.color.header))

            itemBinding.txtTabName.setBackgroundResource(if (isSelected) R.drawable.day_bg_selected else R.drawable.day_bg_unselected)

        }

        /**
         * The listener is attached once per holder and reads layoutPosition when tapped, so it
         * gets the row's current place even after recycling.
         */
        init {
            itemView.setOnClickListener {
                selectedPosition = layoutPosition
                // A full refresh is what un-highlights the previously selected row, because its
                // old index is not kept.
                notifyDataSetChanged() // Update all items
                onClick(selectedPosition) // Notify click event
            }
        }

    }
}
