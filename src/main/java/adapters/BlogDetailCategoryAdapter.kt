package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DualLayoutBinding
import com.ellano.app.R
import com.ellano.app.model.blogData.BlogCategory
import androidx.core.content.ContextCompat
import app.ui.dialog.AppHelper
import androidx.viewbinding.ViewBindings
/**
 * selectedId is mutable and is rewritten by a row's click before a full refresh; onSelect then gets
 * the picked category.
 */
class BlogDetailCategoryAdapter(val items: List<BlogCategory>, var selectedId: Int, val onSelect: (BlogCategory) -> Unit) : RecyclerView.Adapter<BlogDetailCategoryViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BlogDetailCategoryViewHolder, position: Int) {
        val category = items[position]
        val colorCeyla = ContextCompat.getColor(/* context = */ holder.itemView.context, /* id = */ R.color.colorCeyla)
        val colorWhite = ContextCompat.getColor(/* context = */ holder.itemView.context, /* id = */ R.color.colorWhite)
        val adapter = holder.adapter
        // The selected row gets the filled yellow background and colorCeyla text. Every other row
        // gets the bordered background and white text. Both are set on every bind, so recycled
        // rows never keep a stale highlight.
        val backgroundResId = (if (adapter.selectedId == category.id) R.drawable.bg_select_button_yellow else R.drawable.bg_yellow_border_transparant)
        val binding = holder.binding
        binding.secondBlock.setBackgroundResource(backgroundResId)
        binding.textView.setTextColor(if (adapter.selectedId != category.id) colorWhite else colorCeyla)
        binding.textView.text = category.name
        // selectedId is set before notifyDataSetChanged so every rebound row compares against the
        // new id. A full refresh is used because both the old and the new selected rows change.
        AppHelper.setOnClickAction(binding.rootView) {
            adapter.selectedId = category.id
            adapter.notifyDataSetChanged()
            adapter.onSelect(category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogDetailCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_blog_detail_category, /* root = */ parent, /* attachToRoot = */ false)
        val linearLayout = view as LinearLayout
        val id1 = R.id.textView
        val textView = ViewBindings.findChildViewById<TextView>(view, id1)
        if (textView != null) {
            return BlogDetailCategoryViewHolder(adapter = this, binding = DualLayoutBinding(linearLayout, linearLayout, textView, 0))
        }

        val resourceName = view.resources.getResourceName(id1)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
