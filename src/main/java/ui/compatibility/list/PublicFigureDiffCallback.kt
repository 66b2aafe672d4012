/*
 * Tells the paging adapter that two figures are the same item when their ids match, and that they
 * need no redraw when equals holds.
 */
package ui.compatibility.list

import androidx.recyclerview.widget.DiffUtil
import com.ellano.app.model.compatibilityData.PublicFigureData

class PublicFigureDiffCallback : DiffUtil.ItemCallback<PublicFigureData>() {
    override fun areContentsTheSame(oldItem: PublicFigureData, newItem: PublicFigureData): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PublicFigureData, newItem: PublicFigureData): Boolean {
        return oldItem.id == newItem.id
    }
}
