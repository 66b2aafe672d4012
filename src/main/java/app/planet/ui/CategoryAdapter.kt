/*
 * Binds each label to a view inflated through PlanetTypeBinding and restyles it on every bind by
 * comparing its position with selectedIndex.
 */
package app.planet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.binding2.PlanetTypeBinding
/**
 * Shows one selectable label per entry and highlights the one at selectedIndex; a tap selects the
 * label and hands its text and position to onItemClick.
 */
class CategoryAdapter(val labels: List<String?>, val onItemClick: (String?, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Being a plain field, assigning it redraws nothing by itself; rows pick up the new selection
     * only when they are bound again.
     */
    var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PlanetTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ClickableItemHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ClickableItemHolder
        val planetType = labels[position]
        val selected = position == selectedIndex
        val binding = holder.binding
        val itemView = holder.itemView

        // Four known keys are replaced by localized strings. Any other value is shown as given,
        // and null leaves the text empty.
        when (planetType) {
            "weekly" -> binding.typeNameText.text = itemView.context.getString(StringIds.weekly_content)
            "monthly" -> binding.typeNameText.text = itemView.context.getString(StringIds.montly_content)
            "yearly" -> binding.typeNameText.text = itemView.context.getString(StringIds.yearly_content)
            "cosmic-event" -> binding.typeNameText.text = itemView.context.getString(StringIds.cosmic_event)
            else -> binding.typeNameText.text = planetType
        }

        // Color and background are set in both branches on every bind, so a recycled view never
        // keeps the styling of a previous position.
        binding.typeNameText.setTextColor(ContextCompat.getColor(itemView.context, if(selected) ColorRes.colorCeyla else ColorRes.colorWhite))
        binding.typeNameText.setBackgroundResource(if(selected) DrawableIds.bg_planet_select else DrawableIds.bg_planet_unselect)
    }

    override fun getItemCount() = labels.size
}
