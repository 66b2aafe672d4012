/*
 * Shows planets as rows of the item_circle_sign layout, where each pair gives a PlanetInfoVO and
 * an Int drawable resource id. onCreateViewHolder inflates the row and builds an ImageTextBinding
 * by hand from the root and two child views. bind writes the sign name to the text view and the
 * drawable to the image view.
 */
package app.ui.garrilix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ImageTextBinding
import com.ellano.app.model.garrilixData.basicPlanets.PlanetInfoVO
import app.ui.dialog.AppHelper
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import androidx.viewbinding.ViewBindings

class PlanetSignAdapter(
    private val planets: List<Pair<PlanetInfoVO, Int>>
) : RecyclerView.Adapter<PlanetSignAdapter.PlanetSignViewHolder>() {

    override fun getItemCount(): Int  = planets.size

    override fun onBindViewHolder(holder: PlanetSignViewHolder, position: Int) = holder.bind(planets[position])

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): PlanetSignViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(LayoutResources.item_circle_sign, parent, false)
        // Id of the view currently looked up; named in the error if that view is missing
        var id = ResourceIds.circleImageView
        run {
            // Only this image view and txtViewContent are required, so a missing view is reported
            // under one of these two ids.
            val circleImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            // The layout's root must be a LinearLayout, because any other root makes this cast
            // throw ClassCastException instead of the missing-view error.
            val layout = view as LinearLayout
            id = ResourceIds.txtViewContent
            val txtViewContent = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return PlanetSignViewHolder(
                ImageTextBinding(layout, circleImageView, txtViewContent, 1)
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class PlanetSignViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item : Pair<PlanetInfoVO, Int>){
            val planet = item.first
            // Only signName is read from the planet, so the other PlanetInfoVO fields do not
            // affect the row.
            binding.textView.text = planet.signName
            // item.second is passed to the image view as a drawable resource id, not as an index
            // into planets.
            binding.imageView.setImageResource(item.second)
        }
    }
}
