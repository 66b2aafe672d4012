/*
 * Binds a fixed list of option rows, each showing its string resource text, reporting taps to the
 * listener with that row's item, and hiding the divider view under the last row.
 */
package settings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.OptionSelectionListener
import android.view.LayoutInflater
import com.ellano.app.databinding.ItemOptionsBinding
import com.ellano.app.model.settingsData.OptionsData

class OptionsAdapter(
    val list: List<OptionsData>,
    val listener: OptionSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder makes every holder an OptionsViewHolder.
        val optionsHolder = holder as OptionsViewHolder
        with(optionsHolder.binding) {
            txtView.text = root.context.getString(item.text)
            // A new listener is set on each bind, so a recycled row reports the item it now shows.
            root.setOnClickListener {
                listener.click(item)
            }
            // Visibility is set in both branches because a recycled former last row would
            // otherwise stay INVISIBLE.
            if (optionsHolder.layoutPosition == list.size - 1) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionsViewHolder(this, binding)
    }
}
