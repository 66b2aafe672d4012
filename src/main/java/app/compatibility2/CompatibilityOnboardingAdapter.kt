/*
 * Binds a fixed list of onboarding entries to RecyclerView rows. onCreateViewHolder inflates the
 * row layout, looks up its image and two text views, and wraps them in an ArrowItemBinding; it
 * throws if any of them is absent. onBindViewHolder fills each row's title, description and image
 * from the item at that position, and getItemCount reports the list size.
 */
package app.compatibility2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.ArrowItemBinding
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
import com.ellano.app.model.compatibilityData.CompatibilityOnboardingData

class CompatibilityOnboardingAdapter(val items: List<CompatibilityOnboardingData>) :
    RecyclerView.Adapter<CompatibilityOnboardingViewHolder>() {

    override fun onBindViewHolder(holder: CompatibilityOnboardingViewHolder, position: Int) {
        val item = items[position]

        val circularProgress = CircularProgressDrawable(holder.binding.rootLayout.context).apply {
            setStrokeWidth(10f)
            centerRadius = 30f
            start()
        }

        holder.binding.apply {
            // textResId and descriptionResId are string resource ids, resolved through the row's
            // own context.
            titleText.text = rootLayout.context.getString(item.textResId)
            itemText.text = rootLayout.context.getString(item.descriptionResId)
            GlideImageLoader.loadImage(arrowImage, item.imageId)
        }
        circularProgress.stop()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibilityOnboardingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.item_compatibility_onboarding, parent, false)
        // id of the view being looked up, reported if it is missing
        var missingId = ResourceIds.imageView
        // Lookups run in order: image, then description, then title. missingId is updated before
        // each lookup, so the exception below names the first view that was not found.
        val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (imageView != null) {
            missingId = ResourceIds.textDesc
            val descText = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (descText != null) {
                missingId = ResourceIds.textTitle
                val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (titleText != null) {
                    val binding = ArrowItemBinding(view as LinearLayout, imageView, descText, titleText, 2)
                    return CompatibilityOnboardingViewHolder(binding)
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into a
        // readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun getItemCount(): Int = items.size
}
