/*
 * Shows a list of card entries; each row has a photo or a fallback icon, a title, a description
 * and an optional category label, and a tap passes the entry to the callback. onCreateViewHolder
 * inflates the row layout and looks up each required child view in turn, building the binding only
 * when every one is present. onBindViewHolder then fills that binding from the entry at the bound
 * position.
 */
package app.planet.ui

import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.Callback
import com.ellano.app.model.dailyData.PlanetDataType
import com.ellano.app.model.discoveryData.CardContentData
import common.ViewFinder
import de.hdodenhof.circleimageview.CircleImageView
import teldetra.ItemTeldetraListBinding

class HomePlanetAdapter(items: ArrayList<CardContentData>, private val onItemClick: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor's list is kept by reference, so changes made to it elsewhere show up only
     * after the adapter is notified of them.
     */
    private var items: List<CardContentData> = items

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_home_planet, parent, false)
        // missingId is advanced before each lookup, so when a lookup returns null the nested
        // checks fall through still holding the id of the first missing view, which the exception
        // below names.
        var missingId = ResourceIds.iconImgView
        val iconImgView = ViewFinder.findChildViewById(missingId, view) as CircleImageView?
        if (iconImgView != null) {
            missingId = ResourceIds.labelContainer
            val labelContainer = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
            if (labelContainer != null) {
                missingId = ResourceIds.labelIcon
                // labelIcon and titleAllTransit are only checked for presence; the binding is
                // built without them.
                if (ViewFinder.findChildViewById(missingId, view) as ImageView? != null) {
                    missingId = ResourceIds.labelTextView
                    val labelTextView = ViewFinder.findChildViewById(missingId, view) as TextView?
                    if (labelTextView != null) {
                        missingId = ResourceIds.titleAllTransit
                        if (ViewFinder.findChildViewById(missingId, view) as TextView? != null) {
                            missingId = ResourceIds.titleTextDescription
                            val titleTextDescription = ViewFinder.findChildViewById(missingId, view) as TextView?
                            if (titleTextDescription != null) {
                                missingId = ResourceIds.titleTextView
                                val titleTextView = ViewFinder.findChildViewById(missingId, view) as TextView?
                                if (titleTextView != null) {
                                    val binding = ItemTeldetraListBinding(
                                        view as ConstraintLayout, iconImgView, labelContainer,
                                        labelTextView, titleTextDescription, titleTextView, 8
                                    )
                                    return DetailItemHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; reaching
        // this line means some required child was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DetailItemHolder
        val data = items[position]
        val binding = holder.binding
        binding.titleTextDescription.text = data.description

        // An unknown type yields null and hides the label text, while the container background
        // stays as inflated or as an earlier bind of a recycled row left it.
        val category = PlanetDataType.fromDataName(data.type)
        if (category != null) {
            binding.labelTextView.visibility = View.VISIBLE
            binding.labelContainer.background = ContextCompat.getDrawable(binding.root.context, category.background)
            binding.labelTextView.text = binding.root.context.getString(category.textResId)
        }else{
            binding.labelTextView.visibility = View.GONE
        }

        binding.titleTextView.text = data.text

        // A null photo URL falls back to the moon drawable, so the row does not keep an image
        // meant for a previous entry.
        if (data.photoUrl != null) {
            GlideImageLoader.loadImage(binding.iconImgView, data.photoUrl)
        } else {
            binding.iconImgView.setImageResource(DrawableIds.ic_moon)
        }

        // The listener is replaced on each bind, so the entry it captures always matches the
        // current position.
        AppHelper.setClickListener(binding.root) { onItemClick(data) }
    }
}
