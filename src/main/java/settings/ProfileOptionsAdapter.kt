/*
 * Binds option rows with an icon and a text label, reporting taps to the listener with that row's
 * item. Rows are built by inflating the layout and looking up the two views by id into a
 * ProfileOptionsRow, rather than through a generated binding class.
 */
package settings

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import adapter.OptionSelectionListener
import android.view.LayoutInflater
import com.ellano.app.model.settingsData.OptionsProfileData

class ProfileOptionsAdapter(
    val list: List<OptionsProfileData>,
    val listener: OptionSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast relies on onCreateViewHolder making every holder a ProfileOptionsViewHolder.
        val h = holder as ProfileOptionsViewHolder
        val root = h.binding.root
        h.binding.textLabel.text = root.context.getString(item.text)
        h.binding.imageIcon.setImageResource(item.imgId)
        root.setOnClickListener {
            listener.click(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_profile_options, parent, false)
        // id always holds the id looked up last, so when a view is missing the exception names
        // that one: no icon reports imageIcon, and no label reports textLabel.
        var id = ResourceIds.imageIcon
        val imageView = root.findViewById<ImageView>(id)
        if (imageView != null) {
            id = ResourceIds.textLabel
            val textView = root.findViewById<TextView>(id)
            if (textView != null) {
                // The inflated root must be a FrameLayout, or this cast throws.
                val binding = ProfileOptionsRow(root as FrameLayout, imageView, textView)
                return ProfileOptionsViewHolder(this, binding)
            }
        }
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
