/*
 * Shows blog categories in a RecyclerView, where each row gets the category name and a photo
 * loaded through GlideImageLoader, and a tap reports the row position and the category id to
 * onClick. A row whose type is "all" gets view type TYPE_FULL and every other row gets TYPE_HALF,
 * but onCreateViewHolder inflates the same layout for both.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.model.blogData.BlogCategory
import com.google.android.material.imageview.ShapeableImageView
import layouts.BlogCategoryBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
/**
 * onClick receives the row's layoutPosition and the category id.
 */
class BlogCategoryAdapter(val items: List<BlogCategory>, val onClick: Function2<Int?, Int?, Unit>) : RecyclerView.Adapter<BlogCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a category with type "all" maps to TYPE_FULL (0). Any other value, null
        // included, maps to TYPE_HALF (1).
        return (if (items[position].type != "all") TYPE_HALF else TYPE_FULL)
    }

    override fun onBindViewHolder(holder: BlogCategoryViewHolder, position: Int) {
        val category = items[position]
        holder.binding.titleTextView.text = category.name
        GlideImageLoader.loadImage(holder.binding.bgImgView, category.photoUrl)
        // holder.layoutPosition is read inside the listener, so the reported position is the row's
        // place when the tap happens, even if the row has moved since it was bound.
        AppHelper.setOnClickAction(holder.binding.root) { holder.adapter.onClick.invoke(holder.layoutPosition, category.id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_blog_category, /* root = */ parent, /* attachToRoot = */ false)
        val id1 = R.id.bgImgView
        // Each required child is looked up in turn, and the first one missing throws a
        // NullPointerException naming its resource. A layout that drops bgImgView or titleTextView
        // therefore fails when the row is created, not later when it is bound.
        val bgImgView = ViewBindings.findChildViewById<ShapeableImageView>(view, id1)
        if (bgImgView != null) {
            val id2 = R.id.titleTextView
            val titleTextView = ViewBindings.findChildViewById<TextView>(view, id2)
            if (titleTextView != null) {
                return BlogCategoryViewHolder(adapter = this, binding = BlogCategoryBinding(view as ConstraintLayout, bgImgView, titleTextView, 20))
            }

            val resourceName = view.resources.getResourceName(id2)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        else {
            val resourceName = view.resources.getResourceName(id1)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    companion object {
        const val TYPE_FULL = 0
        const val TYPE_HALF = 1
    }
}
