/*
 * Shows one tab per EvroVexData section, labelled from string resources by its follow data type.
 * The tab at selectedPosition gets a distinct text colour and background.
 */
package app.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.binding2.PlanetTypeBinding
import com.ellano.app.model.compatibilityData.FollowDataType
import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment

class FollowTypeAdapter(
    val items: List<EvroVexData>,
    val listener: EvroVexShowFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted tab, 0 at the start. Rows pick up a new value only when they are
     * rebound.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as FollowTypeViewHolder
        val item = items[position]
        val isSelected = position == selectedPosition
        // Any other type leaves the label unchanged, so a recycled row keeps the previous row's
        // text.
        when (item.followDataType) {
            FollowDataType.PUBLIC_FIGURE -> myHolder.binding.typeNameText.text =
                myHolder.binding.rootLayout.context.getString(StringIds.populer_person_add)

            FollowDataType.NON_PUBLIC_FIGURE -> myHolder.binding.typeNameText.text =
                myHolder.binding.rootLayout.context.getString(StringIds.harmony_friend)

            FollowDataType.DELETED_FIGURE -> myHolder.binding.typeNameText.text =
                myHolder.binding.rootLayout.context.getString(StringIds.harmony_deleted_user)

            else -> {}
        }
        // Colour and background are set on every bind in both states, so a recycled tab never
        // keeps a stale highlight.
        myHolder.binding.typeNameText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isSelected) ColorRes.colorCeyla else ColorRes.colorWhite
            )
        )
        val background =
            if (isSelected) DrawableIds.bg_planet_select else DrawableIds.bg_planet_unselect
        myHolder.binding.typeNameText.setBackgroundResource(background)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = PlanetTypeBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent
        )
        return FollowTypeViewHolder(this, v)
    }
}
