/*
 * Shows a list of HouseEntity items in a RecyclerView using the house detail layout.
 * onCreateViewHolder inflates it, verifies that all eight required child views exist and wraps it
 * in the generated binding. onBindViewHolder hands the item at the position to
 * HouseViewHolder.bind. bind logs an analytics event, resets the views, fills them from the item's
 * optional detail and finally loads the item's own photo.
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
import com.ellano.app.databinding.OpenGarrilixHomeDetailBinding
import com.ellano.app.model.garrilixData.garriLixContent.HouseEntity
import app.ui.dialog.AppHelper.toEditable
import app.ui.dialog.GlideImageLoader
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import androidx.viewbinding.ViewBindings

class HouseAdapter2(
    private val houses: ArrayList<HouseEntity>,
    private val analytics: AnalyticsTracker
) : RecyclerView.Adapter<HouseAdapter2.HouseViewHolder>() {

    override fun getItemCount(): Int  = houses.size

    override fun onBindViewHolder(holder: HouseViewHolder, position: Int) = holder.bind(houses[position])

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): HouseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(LayoutResources.open_garrilix_home_detail, parent, false)
        // Id of the view currently looked up; named in the error if that view is missing
        var id = ResourceIds.imgViewHoroscope
        // The same early-exit pattern as the aspect adapter: a null lookup leaves run with id
        // naming the missing view, so the error reports the first absent view in this lookup
        // order.
        run {
            val imgViewHoroscope = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewIcon
            val imgViewIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewSun
            val imgViewSun = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.imgViewText
            val imgViewText = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = ResourceIds.txtViewInfo
            val txtViewInfo = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = ResourceIds.txtViewInfo2
            val txtViewInfo2 = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = ResourceIds.txtViewTitle
            val txtViewTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ResourceIds.txtViewTitle2
            val txtViewTitle2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Every view is there, so the generated binding binds the same views by name.
            return HouseViewHolder(OpenGarrilixHomeDetailBinding.bind(view))
        }
        // Reached only when a lookup inside run failed, and the NullPointerException then ends
        // view-holder creation.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class HouseViewHolder(val binding: OpenGarrilixHomeDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * content_name falls back to an empty string when card or its title is null, so the event
         * always carries both parameters.
         */
        fun bind(item : HouseEntity){
            analytics.logEventWithParams("view_natal_chart", listOf(
                "content_name" to item.card?.title.orEmpty(),
                "index" to layoutPosition
            ))
            // The three images and all four text views are cleared first, so when detail is null
            // they stay empty. Only photoUrl below is loaded for every item.
            binding.imgViewHoroscope.setImageDrawable(null)
            binding.imgViewSun.setImageDrawable(null)
            binding.imgViewText.setImageDrawable(null)
            // Holders are reused for other rows, so without this reset a row whose item has no
            // detail, or only one content entry, would still show the previous row's text and
            // images.
            binding.txtViewTitle.setText("")
            binding.txtViewInfo.setText("")
            binding.txtViewTitle2.setText("")
            binding.txtViewInfo2.setText("")
            val detail = item.detail
            if(detail != null) {
                GlideImageLoader.loadImage(binding.imgViewHoroscope, detail.planetPhotoUrl)
                GlideImageLoader.loadImage(binding.imgViewSun, detail.signPhotoUrl)
                GlideImageLoader.loadImage(binding.imgViewText, detail.housePhotoUrl)
                // contents fills at most two title and text pairs. With one entry the second pair
                // stays empty from the reset, and with three or more only indices 0 and 1 are
                // shown.
                if(detail.contents.isNotEmpty()){
                    // The size checks already keep both index reads in range. Any exception thrown
                    // while setting the text is printed and swallowed, so views set before it keep
                    // their values and the rest stay empty.
                    try{
                        binding.txtViewTitle.setText(detail.contents[0].title)
                        binding.txtViewInfo.setText(detail.contents[0].text.toEditable())
                        if(detail.contents.size > 1 ){
                            binding.txtViewTitle2.setText(detail.contents[1].title)
                            binding.txtViewInfo2.setText(detail.contents[1].text.toEditable())
                        }
                    } catch(e : Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // imgViewIcon is not part of the reset above, so this load is the only update it gets
            // on each bind.
            GlideImageLoader.loadImage(binding.imgViewIcon, item.photoUrl)
        }
    }
}
