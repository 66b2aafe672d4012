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
import com.google.android.material.datepicker.c_2
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import views.ViewLookup

/**
 * Shows one row per aspect, read by position from the list passed in. Changes to that list appear
 * only after the adapter is notified.
 */
class AspectAdapter2(
    private val aspects: ArrayList<AspectEntity>,
    private val analytics: AnalyticsTracker
) : RecyclerView.Adapter<AspectAdapter2.AspectViewHolder>() {

    override fun getItemCount(): Int  = aspects.size

    override fun onBindViewHolder(holder: AspectViewHolder, position: Int) = holder.bind(aspects[position])

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): AspectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(LayoutResources.open_garrilix_angle_detail, parent, false)
        // Id of the view currently looked up; named in the error if that view is missing
        var id = ResourceIds.imgViewHoroscope
        // Each lookup first sets id, so a null result leaves id naming the missing view. The
        // return@run then jumps to the throw below. The function returns normally only when all
        // seven views are found.
        run {
            val imgViewHoroscope = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ResourceIds.imgViewIcon
            val imgViewIcon = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ResourceIds.imgViewIcon2
            val imgViewIcon2 = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ResourceIds.imgViewIcon3
            val imgViewIcon3 = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ResourceIds.imgViewSun
            val imgViewSun = ViewLookup.findChildViewById(id, view) as ImageView? ?: return@run
            id = ResourceIds.txtViewInfo
            val txtViewInfo = ViewLookup.findChildViewById(id, view) as EditText? ?: return@run
            id = ResourceIds.txtViewTitle
            val txtViewTitle = ViewLookup.findChildViewById(id, view) as TextView? ?: return@run
            return AspectViewHolder(
                c_2(
                    view as ConstraintLayout,
                    imgViewHoroscope, imgViewIcon, imgViewIcon2, imgViewIcon3, imgViewSun,
                    txtViewInfo, txtViewTitle, 4
                )
            )
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class AspectViewHolder(val binding: c_2) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : AspectEntity) {
            // Runs on every bind, including when a recycled holder is rebound while scrolling, so
            // one item can be logged many times. The index is the holder's layoutPosition at bind
            // time.
            analytics.logEventWithParams("view_natal_chart", mapOf(
                "content_name" to item.text,
                "index" to layoutPosition
            ))
            (binding.h as EditText).setText(AppHelper.toEditable(item.description))
            (binding.i as TextView).setText(item.text)

            // All five images are loaded on each bind, each from its own URL field of the item.
            GlideImageLoader.loadImage(binding.f as ImageView, item.anglePhotoUrl)
            GlideImageLoader.loadImage(binding.e as ImageView, item.planet2PhotoUrl)
            GlideImageLoader.loadImage(binding.d as ImageView, item.planet1PhotoUrl)
            GlideImageLoader.loadImage(binding.c as ImageView, item.planet1Icon)
            GlideImageLoader.loadImage(binding.g as ImageView, item.planet2Icon)
        }
    }
}
