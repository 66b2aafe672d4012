package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DualLayoutBinding
import callbacks.SelectionCallback
import com.ellano.app.R
import com.ellano.app.model.blogData.BlogCategory
import compat.ColorCompat
import app.util.AppHelpers
import views.ViewFinder
/**
 * selectedId is mutable and is rewritten by the kind 1 click action before a full refresh.
 */
class BlogDetailCategoryAdapter(val items: List<BlogCategory>, var selectedId: Int, val onSelect: SelectionCallback) : RecyclerView.Adapter<BlogDetailCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BlogDetailCategoryViewHolder, position: Int) {
        val category = items[position]
        val colorCeyla = ColorCompat.getColor(/* context = */ holder.itemView.context, /* id = */ R.color.colorCeyla)
        val colorWhite = ColorCompat.getColor(/* context = */ holder.itemView.context, /* id = */ R.color.colorWhite)
        val adapter = holder.adapter
        // The selected row gets the filled yellow background and colorCeyla text. Every other row
        // gets the bordered background and white text. Both are set on every bind, so recycled
        // rows never keep a stale highlight.
        val backgroundResId = (if (adapter.selectedId == category.id) R.drawable.bg_select_button_yellow else R.drawable.bg_yellow_border_transparant)
        val binding = holder.binding
        binding.secondBlock.setBackgroundResource(backgroundResId)
        binding.textView.setTextColor(if (adapter.selectedId != category.id) colorWhite else colorCeyla)
        binding.textView.text = category.name
        // This constructor selects kind 1, which updates selectedId and then calls onSelect.
        AppHelpers.setOnClickAction(/* view = */ binding.rootView, /* action = */ ItemClickAction(adapter, category, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogDetailCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_blog_detail_category, /* root = */ parent, /* attachToRoot = */ false)
        val linearLayout = view as LinearLayout
        val id1 = R.id.textView
        val textView = ViewFinder.findChildViewById(id1, view) as TextView?
        if (textView != null) {
            return BlogDetailCategoryViewHolder(adapter = this, binding = DualLayoutBinding(linearLayout, linearLayout, textView, 0))
        }

        val resourceName = view.resources.getResourceName(id1)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
