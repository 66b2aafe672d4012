/*
 * Lists RagEntityResponse rows, each with a title, a badge shown only for new entries and a nested
 * list of that entity's first two property titles. A tap on the row, or on any of its nested rows,
 * passes the entity to the result callback. Rows come from item_rag_list, and all four required
 * child views are checked when the holder is created.
 */
package rag.adapter

import app.ui.dialog.AppHelper
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.teldetra.hilt.RalterexFragmentCallback
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.ragData.RagEntityResponse
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater

class RagListAdapter(
    val list: List<RagEntityResponse>,
    val result: RalterexFragmentCallback

) : RecyclerView.Adapter<ListHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        val res = list[position]
        holder.binding.apply {
            titleText.text=res.title
            // GONE rather than INVISIBLE, so the badge takes no space on entries that are not new.
            subtitleText.visibility=if (res.isNew) View.VISIBLE else View.GONE
            // At most two properties are shown. For example, five give two, one gives one and none
            // leaves the nested list empty.
            val reportList = res.properties.take(2).toMutableList()
            // A new nested adapter is made on every bind, with yearRag true so each property title
            // stays on one line.
            recyclerView.adapter=RagDescriptionAdapter(reportList,true, { onEntityClick(res) })
        }
        AppHelper.setOnClickAction(holder.binding.root) { onEntityClick(res) }
    }

    /** A tapped row, or one of its property titles, hands its report to the screen's callback. */
    fun onEntityClick(entity: RagEntityResponse) {
        result(entity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder {

        val inflater =
            LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutResources.item_rag_list, parent, false)

        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails here with a ClassCastException instead of the missing-id message.
        val root = view as ConstraintLayout

        // The id that was looked up last is the one reported when a view is missing
        var missingId = ResourceIds.idRagDetailAdapter
        val recyclerView= ViewBindings.findChildViewById<RecyclerView>(view, missingId)
        if (recyclerView != null) {
            missingId = ResourceIds.imageView5
            // imageView5 only has to exist. It is not stored in the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                missingId = ResourceIds.imageViewBadge
                val badge = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (badge != null) {
                    missingId = ResourceIds.title
                    val title = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (title != null) {
                        // The badge view found under imageViewBadge is what onBindViewHolder shows
                        // or hides as subtitleText.
                        val binding = RagListItemBinding(
                            rootView = root,
                            recyclerView = recyclerView,
                            subtitleText = badge,
                            titleText = title
                        )

                        return ListHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
