/*
 * Shows CompatibilityData rows in a RecyclerView. onCreateViewHolder inflates the item layout,
 * checks that each required child view exists and wraps them in a binding held by a
 * GarriLixViewHolder, and onBindViewHolder fills those views from the item at each position. Taps
 * are reported through the onItemClick lambda with the holder's layout position at tap time. Every
 * item must be a non-null CompatibilityData, or binding fails on the cast.
 */
package app.harmony

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.sharecard.ShareCardLayoutBinding
import com.ellano.app.model.compatibilityData.CompatibilityData

/**
 * onItemClick receives a position, not an item, so callers look up the item in their own list.
 */
class HarmonyGarriLixAdapter(val items: List<Any?>, val onItemClick: (Int) -> Unit) :RecyclerView.Adapter<GarriLixViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GarriLixViewHolder, position: Int) {
        val binds = holder.binding
        // Force-unwrap and cast: a null or non-CompatibilityData entry throws here.
        val textItem = items[position]!! as CompatibilityData
        (binds.sixthView as TextView).text = textItem.title
        // A null secondaryText clears the fifth view's text.
        textItem.secondaryText?.let {
            (binds.fifthView as TextView).text = it
        } ?: run { (binds.fifthView as TextView).text = null }
        (binds.fourthView as TextView).text = textItem.text
        // The first planet image is always loaded, drawn as a circle, with sun_fixed as its
        // placeholder.
        GlideImageLoader.loadImage(binds.firstView as ImageView, textItem.planet1PhotoUrl, placeholderResId = DrawableIds.sun_fixed, isCircle = true)
        // The second and third images are made visible only when a second planet photo exists.
        // Otherwise they are hidden.
        if(!textItem.planet2PhotoUrl.isNullOrEmpty()) {
            val secondImage = binds.secondView as ImageView
            secondImage.visibility = View.VISIBLE
            val thirdImage = binds.thirdView as ImageView
            thirdImage.visibility = View.VISIBLE
            // The views are set VISIBLE again on every bind because a recycled holder may come
            // from a row that hid them.
            GlideImageLoader.loadImage(secondImage, textItem.planet2PhotoUrl)
            GlideImageLoader.loadImage(thirdImage, textItem.anglePhotoUrl)
        } else {
            (binds.secondView as ImageView).visibility = View.GONE
            (binds.thirdView as ImageView).visibility = View.GONE
        }

        // Click type 0 reads the holder's layout position when tapped.
        // Stands for HarmonyCategoryClickListener's row kind: the row's position when tapped.
        AppHelper.setOnClickAction(binds.root as ConstraintLayout) { holder.adapter.onItemClick(holder.layoutPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarriLixViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = inflater.inflate(LayoutResources.item_harmony_birth_chart, parent, false)
        // Look up each child view; the id of the first missing one is reported below
        var id = ResourceIds.circleImageView
        // Each lookup only runs once the previous view was found, and id always holds the last id
        // tried.
        val circleImageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (circleImageView != null) {
            id = ResourceIds.circleImageView2
            val circleImageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (circleImageView2 != null) {
                id = ResourceIds.circleImageView3
                val circleImageView3 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (circleImageView3 != null) {
                    val root = view as ConstraintLayout
                    id = ResourceIds.descriptionTextView
                    val descriptionTextView = ViewBindings.findChildViewById<TextView>(view, id)
                    if (descriptionTextView != null) {
                        id = ResourceIds.readMore
                        // readMore must exist in the layout but is not kept in the binding.
                        if ((ViewBindings.findChildViewById<TextView>(view, id)) != null) {
                            id = ResourceIds.secondTitleTextView
                            val secondTitleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (secondTitleTextView != null) {
                                id = ResourceIds.titleTextView
                                val titleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (titleTextView != null) {
                                    val binding = ShareCardLayoutBinding(root, circleImageView, circleImageView2, circleImageView3, descriptionTextView, secondTitleTextView, titleTextView, 7)
                                    return GarriLixViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The message names the resource of the first missing view, e.g. a missing titleTextView
        // reports that view's resource name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
