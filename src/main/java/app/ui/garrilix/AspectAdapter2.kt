/*
 * Shows a list of AspectEntity items in a RecyclerView, one inflated detail layout per row.
 * onCreateViewHolder inflates the layout, checks that each required child view exists and wraps it
 * in the generated binding. onBindViewHolder passes the item at the position to
 * AspectViewHolder.bind, which logs an analytics event and fills the text and image views. The
 * aspects list is stored by reference, so changes to it show only after the adapter is notified.
 */
package app.ui.garrilix

import app.analytics.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.model.garrilixData.garriLixContent.AspectEntity
import com.ellano.app.databinding.OpenGarrilixAngleDetailBinding
import app.ui.dialog.AppHelper.toEditable
import app.ui.dialog.GlideImageLoader
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import androidx.viewbinding.ViewBindings

class AspectAdapter2(
    private val aspects: ArrayList<AspectEntity>,
    private val analytics: AnalyticsTracker
) : RecyclerView.Adapter<AspectAdapter2.AspectViewHolder>() {

    override fun getItemCount(): Int  = aspects.size

    /**
     * Indexes aspects directly, so position must lie in 0 until aspects.size, which RecyclerView
     * keeps as long as the list size matches getItemCount.
     */
    override fun onBindViewHolder(holder: AspectViewHolder, position: Int) = holder.bind(aspects[position])

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): AspectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed only so the root's layout params are resolved.
        val view = layoutInflater.inflate(LayoutResources.open_garrilix_angle_detail, parent, false)
        // Id of the view currently looked up; named in the error if that view is missing
        var id = ResourceIds.imgViewHoroscope
        // The first lookup that returns null leaves run with return@run while id still holds that
        // view's id, and control falls to the throw below. The function returns from inside only
        // when all seven views are found.
        run {
            val imgViewHoroscope = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewIcon
            val imgViewIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewIcon2
            val imgViewIcon2 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewIcon3
            val imgViewIcon3 = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewSun
            val imgViewSun = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.txtViewInfo
            val txtViewInfo = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = ResourceIds.txtViewTitle
            val txtViewTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Every view is there, so the generated binding binds the same views by name.
            return AspectViewHolder(OpenGarrilixAngleDetailBinding.bind(view))
        }
        // Turns the id into its full resource name in package:type/entry form, so a missing title
        // view is reported by the name txtViewTitle rather than by a number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class AspectViewHolder(val binding: OpenGarrilixAngleDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including a rebind of the same item after it scrolls back into view,
         * so one item can log the event many times. The index is the holder's layoutPosition, not
         * the position argument given to onBindViewHolder.
         */
        fun bind(item : AspectEntity) {
            analytics.logEventWithParams("view_natal_chart", listOf(
                "content_name" to item.text,
                "index" to layoutPosition
            ))
            binding.txtViewInfo.setText(item.description.toEditable())
            binding.txtViewTitle.setText(item.text)

            // Fields do not map to views by name: the angle photo goes to imgViewIcon3, the planet
            // photos to imgViewIcon2 and imgViewIcon, and the planet icons to imgViewHoroscope and
            // imgViewSun. Every view is assigned on each bind, so none needs clearing first.
            GlideImageLoader.loadImage(binding.imgViewIcon3, item.anglePhotoUrl)
            GlideImageLoader.loadImage(binding.imgViewIcon2, item.planet2PhotoUrl)
            GlideImageLoader.loadImage(binding.imgViewIcon, item.planet1PhotoUrl)
            GlideImageLoader.loadImage(binding.imgViewHoroscope, item.planet1Icon)
            GlideImageLoader.loadImage(binding.imgViewSun, item.planet2Icon)
        }
    }
}
