/*
 * Lists blog entries in a RecyclerView, filling each row with the Entry's title, paragraph and
 * cover image, and passing the row position and the Entry to onClick when the root layout is
 * tapped. onCreateViewHolder inflates item_blog_detail, checks its three child views and wraps
 * them with the root in a MultiViewBinding. onBindViewHolder reads that binding through its
 * generic slots (primary to quaternary) and casts each slot to a concrete view type. Those casts
 * rely on each slot holding the type it is cast to, so the argument order in onCreateViewHolder
 * and the casts in onBindViewHolder must change together.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.model.blogData.Entry
import com.google.android.material.imageview.ShapeableImageView
import common.MultiViewBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
/**
 * onClick receives the row's layoutPosition and the Entry.
 */
class BlogDetailAdapter(val items: List<Entry>, val onClick: Function2<Int?, Entry?, Unit>) : RecyclerView.Adapter<BlogDetailViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BlogDetailViewHolder, position: Int) {
        val entry = items[position]
        val binding = holder.binding
        (binding.quaternary as TextView).text = entry.title
        val description = entry.entryParagraph
        val descriptionTextView = binding.tertiary as TextView
        descriptionTextView.text = description
        // The description is hidden when the paragraph is null or when the view's text reads the
        // literal string "null". INVISIBLE keeps the view's space in the layout, so the row keeps
        // the same height whether or not a paragraph is shown.
        if (description == null || descriptionTextView.text.toString() == "null") {
            descriptionTextView.visibility = View.INVISIBLE
        } else {
            // VISIBLE is set explicitly because a recycled holder may still carry INVISIBLE from
            // an earlier entry.
            descriptionTextView.visibility = View.VISIBLE
        }
        // Glide loads the cover image into the image slot, which is cast here to
        // ShapeableImageView.
        GlideImageLoader.loadImage(/* imageView = */ binding.secondary as ShapeableImageView, /* url = */ entry.coverImage)
        // The position is read from the holder when the click happens, not at bind time.
        AppHelper.setOnClickAction(binding.primary as LinearLayout) { holder.adapter.onClick.invoke(holder.layoutPosition, entry) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_blog_detail, /* root = */ parent, /* attachToRoot = */ false)
        val id1 = R.id.bgImgView
        // bgImgView, descriptionTextView and titleTextView are checked in that order. The first
        // one missing throws a NullPointerException carrying its resource name, and no holder is
        // created.
        val bgImgView = ViewBindings.findChildViewById<ShapeableImageView>(view, id1)
        if (bgImgView != null) {
            val id2 = R.id.descriptionTextView
            val descriptionTextView = ViewBindings.findChildViewById<TextView>(view, id2)
            if (descriptionTextView != null) {
                val id3 = R.id.titleTextView
                val titleTextView = ViewBindings.findChildViewById<TextView>(view, id3)
                if (titleTextView != null) {
                    return BlogDetailViewHolder(adapter = this, binding = MultiViewBinding(view as LinearLayout, bgImgView, descriptionTextView, titleTextView, 26))
                }

                val resourceName = view.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            else {
                val resourceName = view.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
        else {
            val resourceName = view.resources.getResourceName(id1)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }
}
