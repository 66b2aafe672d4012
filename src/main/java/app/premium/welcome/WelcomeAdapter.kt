/*
 * RecyclerView adapter for a fixed list of premium onboarding items, each showing a title, a
 * description and a remote image. onCreateViewHolder inflates the row and checks that all three
 * required children exist before wrapping them in a binding, throwing otherwise. onBindViewHolder
 * fills in the texts and starts a Glide image load with an animated progress drawable as the
 * placeholder.
 */
package app.premium.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import app.resources2.ResourceIds
import app.resources2.LayoutResources
import app.ui.binding2.ArrowItemBinding
import androidx.viewbinding.ViewBindings
import com.ellano.app.model.premiumOnboarding.PremiumData
import com.bumptech.glide.Glide

class WelcomeAdapter(
    val items: List<PremiumData>
) : RecyclerView.Adapter<WelcomeViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        // A new drawable is built and started on every bind so it spins while its own image loads.
        val loadingProgress = CircularProgressDrawable(binding.rootLayout.context).apply {
            centerRadius = 30f
            setStrokeWidth(10f)
            start()
        }

        binding.titleText.text = item.text
        binding.itemText.text = item.description

        Glide.with(binding.rootLayout.context)
            .load(item.imageUrl)
            .placeholder(loadingProgress)
            .into(binding.arrowImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutResources.list_welcome_item, parent, false)
        // missingId is set before each lookup, so the exception below names the first view that
        // was not found.
        var missingId = ResourceIds.imageView
        val imageView = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (imageView != null) {
            missingId = ResourceIds.textDesc
            val textDesc = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (textDesc != null) {
                missingId = ResourceIds.textTitle
                val textTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textTitle != null) {
                    // Shared binding class; the last argument marks the welcome item variant.
                    val binding = ArrowItemBinding(view as LinearLayout, imageView, textDesc, textTitle, 3)
                    return WelcomeViewHolder(binding)
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
