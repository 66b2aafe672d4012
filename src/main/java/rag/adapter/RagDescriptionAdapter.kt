/*
 * Shows each RagPropertiesData report title as a row in a RecyclerView. Every row's tap runs the
 * single function given to the adapter rather than an action for that item. When yearRag is set,
 * titles are cut to one line with a trailing ellipsis. Rows come from item_rag_description and
 * fail fast if either required child is missing.
 */
package rag.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.PlanetTypeBinding
import app.ui.dialog.AppHelper
import com.ellano.app.model.ragData.RagPropertiesData
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater

class RagDescriptionAdapter(
    val list: List<RagPropertiesData>,
    val yearRag: Boolean,
    val function: () -> Unit

) : RecyclerView.Adapter<DescriptionViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        val res= list[position]
        holder.binding.typeNameText.apply {
            // The truncation is only applied when yearRag is true. Since yearRag is fixed for the
            // adapter, every holder it binds gets the same treatment.
            if (yearRag) {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
            }
            text=res.ragReportTitle
        }

        // The click ignores position. RagListAdapter, for example, passes a lambda that reports
        // the parent entity.
        AppHelper.setOnClickAction(holder.binding.rootLayout) { function() }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutResources.item_rag_description, parent, false)

        // The id that was looked up last is the one reported when a view is missing
        var missingId = ResourceIds.item_image
        // The image view only has to exist and is not kept in the binding. The binding holds the
        // root and the title text view.
        if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
            missingId = ResourceIds.item_text
            val title = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (title != null) {
                val binding = PlanetTypeBinding(
                        view as LinearLayout,
                        title,
                        3
                    )
                return DescriptionViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
