/*
 * Lists readings as rows with a title, a text and a formatted date range, and every row can be
 * clicked. The adapter's CompatibilityType decides which field fills the description. Both dates
 * go through runTask with FormatDateTimeWithUserPattern. A click sends the holder's current
 * position and item view to the callback.
 */
package app.harmony

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.FormatDateTimeWithUserPattern
import app.resources2.LayoutResources
import app.ui.binding2.DateTitleBinding
import app.ui.dialog.AppHelper
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.CompatibilityType
import app.util.runTask

class TransitDetailAdapter(
    val items: List<CompatibilityData>,
    val type: CompatibilityType,
    private val onItemClick: (Int, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TransitDetailViewHolder
        val item = items[position]
        holder.apply {

            binding.apply {
                titleText.text = item.title
                // TRANSIT shows item.text. Every other CompatibilityType shows item.description.
                if (adapter.type == CompatibilityType.TRANSIT) descriptionText.text = item.text
                else descriptionText.text = item.description

                // runTask's result is cast with as String, so a non-String result throws
                // ClassCastException here.
                val startDate = runTask(FormatDateTimeWithUserPattern(item.startDate, itemView.context)) as String
                val endDate = runTask(FormatDateTimeWithUserPattern(item.endDate, itemView.context)) as String

                // The date range is only shown when both dates could be formatted
                if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                    dateText.visibility = View.VISIBLE
                    // For example, the formatted dates A and B are shown as "A - B".
                    dateText.text = "$startDate - $endDate"
                } else {
                    dateText.visibility = View.GONE
                }

                // bindingAdapterPosition is read when the click happens, not when the row is
                // bound, so the position stays correct if rows have moved since binding.
                AppHelper.setOnClickAction(root) { adapter.onItemClick(bindingAdapterPosition, itemView) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DateTitleBinding.bind(
            LayoutInflater.from(parent.context).inflate(LayoutResources.item_harmony_transit, parent, false)
        )
        // The holder keeps the adapter so the click can reach onItemClick and binding can read
        // type.
        return TransitDetailViewHolder(this, binding)
    }
}
