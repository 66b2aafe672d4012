package settings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.ui.binding2.ArrowItemBinding
import app.util.AppHelpers
import com.ellano.app.model.settingsData.OptionsData

class OptionsAdapter(
    val list: List<OptionsData>,
    val listener: StoryItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder below only creates OptionsViewHolder.
        val optionsHolder = holder as OptionsViewHolder
        with(optionsHolder.binding) {
            titleText.text = rootView.context.getString(item.text)
            // The listener is set on every bind, so a recycled row reports the item it now shows.
            rootView.setOnClickListener {
                listener.click(item)
            }
            // Only the last row hides its divider, so the list ends without a trailing line.
            if (optionsHolder.layoutPosition == list.size - 1) {
                divider.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ArrowItemBinding.bind(
            AppHelpers.getInflater(parent, "parent")
                .inflate(LayoutResources.item_options, parent, false)
        )
        return OptionsViewHolder(this, binding)
    }
}
