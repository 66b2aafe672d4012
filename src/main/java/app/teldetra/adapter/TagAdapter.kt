/*
 * Shows a nullable list of Tag values in a RecyclerView. Each row inflates item_tag_list, whose
 * root must be a TextView, and wraps it in a CountryItemBinding; its codeText shows the tag's
 * text.
 */
package app.teldetra.adapter

import app.resources2.LayoutResources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.model.astrologyData.Tag

import app.ui.binding2.CountryItemBinding

class TagAdapter(
    val tags: List<Tag>?,
) : RecyclerView.Adapter<TagViewHolder>() {

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = tags?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_tag_list, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the layout root is not a TextView.
        val textView = view as TextView
        val binding = CountryItemBinding(textView, textView, 1)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags?.get(position) ?: Tag(-1, "")

        holder.binding.codeText.text = tag.tag
    }
}
