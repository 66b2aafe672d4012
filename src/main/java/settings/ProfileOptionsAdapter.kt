package settings

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.util.AppHelpers
import com.ellano.app.model.settingsData.OptionsProfileData
import net.renvanix.TransportWrapper
import views.ViewLookup

class ProfileOptionsAdapter(
    val list: List<OptionsProfileData>,
    val listener: ProfileOptionsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The cast holds because onCreateViewHolder below only creates ProfileOptionsViewHolder.
        val h = holder as ProfileOptionsViewHolder
        val root = h.binding.root as FrameLayout
        (h.binding.textLabel as TextView).text = root.context.getString(item.text)
        (h.binding.imageIcon as ImageView).setImageResource(item.imgId)
        root.setOnClickListener {
            listener.click(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = AppHelpers.getInflater(parent, "parent")
            .inflate(LayoutResources.item_profile_options, parent, false)
        // id is reassigned before each lookup, so on failure it still holds the ID of the view
        // that was not found.
        var id = ResourceIds.imageIcon
        val imageView = ViewLookup.findChildViewById<ImageView>(id, root)
        if (imageView != null) {
            id = ResourceIds.textLabel
            val textView = ViewLookup.findChildViewById<TextView>(id, root)
            if (textView != null) {
                val binding = TransportWrapper(root as FrameLayout, imageView, textView, 22)
                return ProfileOptionsViewHolder(this, binding)
            }
        }
        // Reached only when the image or text view is absent from item_profile_options; the
        // message names that view's resource.
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
