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
import app.util.AppHelpers
import app.ui.dialog.GlideImageLoader
import views.ViewFinder
/**
 * onClick receives the row's layoutPosition and the category id through ItemClickAction kind 0.
 */
class BlogCategoryAdapter(val items: List<BlogCategory>, val onClick: Function2<Int?, Int?, Unit>) : RecyclerView.Adapter<BlogCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the type "all" gets TYPE_FULL. onCreateViewHolder ignores viewType, so both types
        // inflate the same layout.
        return (if (items[position].type != "all") TYPE_HALF else TYPE_FULL)
    }

    override fun onBindViewHolder(holder: BlogCategoryViewHolder, position: Int) {
        val category = items[position]
        (holder.binding.titleTextView as TextView).text = category.name
        GlideImageLoader.loadImage(/* imageView = */ holder.binding.bgImgView as ShapeableImageView, /* url = */ category.photoUrl)
        // The holder itself is passed, so the position is read from layoutPosition at click time
        // rather than fixed at bind time.
        AppHelpers.setOnClickAction(/* view = */ holder.binding.root as ConstraintLayout, /* action = */ ItemClickAction(source = holder.adapter, target = holder, payload = category, kind = 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_blog_category, /* root = */ parent, /* attachToRoot = */ false)
        val id1 = R.id.bgImgView
        // Each required child is looked up in turn. The first one missing throws
        // NullPointerException naming its id resource.
        val bgImgView = ViewFinder.findChildViewById(id1, view) as ShapeableImageView?
        if (bgImgView != null) {
            val id2 = R.id.titleTextView
            val titleTextView = ViewFinder.findChildViewById(id2, view) as TextView?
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
