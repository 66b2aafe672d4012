/*
 * Binds suggestion items from item_discovery_suggestion into a RecyclerView adapter. Each item
 * gets a title, a caption taken from secondDescription, a subtitle picked from the holder's
 * layoutPosition and the presence of audioUrl, and a background image loaded by Glide.
 * onCreateViewHolder requires four child views and wraps them with the root in a
 * ShapedImageBinding, whose fields onBindViewHolder sets. A tap calls onSuggestionClick on the
 * holder's adapter, and that method passes the SuggestionData on to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ShapedImageBinding
import com.ellano.app.R
import com.ellano.app.model.discoveryData.SuggestionData
import com.google.android.material.imageview.ShapeableImageView
import com.bumptech.glide.request.RequestOptions
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
/**
 * A click on a page hands its suggestion to onClick through onSuggestionClick.
 */
class DiscoverySuggestionAdapter(val items: List<SuggestionData>, val onClick: (Any?) -> Any) : RecyclerView.Adapter<DiscoverySuggestionViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DiscoverySuggestionViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.title.text = item.title
        val secondDescription = item.secondDescription
        // The caption shows secondDescription when it is non-empty. Otherwise the view
        // is cleared.
        if (secondDescription != null && secondDescription.length > 0) {
            // The text is reset to an empty string in the other branch so that a recycled holder
            // does not show an earlier item's caption.
            binding.caption.text = item.secondDescription
        } else {
            binding.caption.text = ""
        }
        // The subtitle is chosen from layoutPosition when the holder is bound. Position 0 reads
        // explore_now. Other positions read listen_and_read if audioUrl is non-null and read
        // otherwise. Example: at position 2, an item with a null audioUrl shows read.
        val layoutPosition = holder.layoutPosition
        val subtitle = binding.subtitle
        val root = binding.root
        if (layoutPosition == 0) {
            subtitle.text = root.context.getString(R.string.explore_now)
        }
        else {
            if (item.audioUrl != null) {
                subtitle.text = root.context.getString(R.string.listen_and_read)
            }
            else {
                subtitle.text = root.context.getString(R.string.read)
            }
        }
        // The image is scaled with fitCenter, and ic_rituel_wellbeing is the drawable Glide shows
        // if loading fails.
        GlideImageLoader.loadImage(binding.shapedImage, item.backgroundImg, RequestOptions().fitCenter().error(R.drawable.ic_rituel_wellbeing))
        // The listener captures the item bound here and calls through holder.adapter, which
        // onCreateViewHolder sets to this adapter.
        AppHelper.setOnClickAction(root) { holder.adapter.onSuggestionClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverySuggestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(/* resId = */ R.layout.item_discovery_suggestion, /* root = */ parent, /* attachToRoot = */ false)
        val id1 = R.id.bgImgView
        // bgImgView, textViewDesc, textViewSelect and titleTextView are looked up one after
        // another. The first that is missing ends creation with a NullPointerException holding its
        // resource name.
        val bgImgView = ViewBindings.findChildViewById<ShapeableImageView>(view, id1)
        if (bgImgView != null) {
            val id2 = R.id.textViewDesc
            val textViewDesc = ViewBindings.findChildViewById<TextView>(view, id2)
            if (textViewDesc != null) {
                val id3 = R.id.textViewSelect
                val textViewSelect = ViewBindings.findChildViewById<TextView>(view, id3)
                if (textViewSelect != null) {
                    val id4 = R.id.titleTextView
                    val titleTextView = ViewBindings.findChildViewById<TextView>(view, id4)
                    if (titleTextView != null) {
                        return DiscoverySuggestionViewHolder(adapter = this, binding = ShapedImageBinding(view as ConstraintLayout, bgImgView, textViewDesc, textViewSelect, titleTextView, 2))
                    }

                    val resourceName = view.resources.getResourceName(id4)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                else {
                    val resourceName = view.resources.getResourceName(id3)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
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

    /**
     * Calls onClick with the item and discards its return value.
     */
    fun onSuggestionClick(data: SuggestionData) {
        onClick(data)
    }
}
