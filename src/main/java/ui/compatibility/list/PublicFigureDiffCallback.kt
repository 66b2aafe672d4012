package ui.compatibility.list

import androidx.recyclerview.widget.q_2
import com.ellano.app.model.compatibilityData.PublicFigureData

class PublicFigureDiffCallback : q_2<PublicFigureData>() {
    /**
     * Items match here only if they are equal as whole data objects.
     */
    override fun a(oldItem: PublicFigureData, newItem: PublicFigureData): Boolean {
        return oldItem == newItem
    }

    /**
     * Items match here on id alone, even when other fields differ.
     */
    override fun b(oldItem: PublicFigureData, newItem: PublicFigureData): Boolean {
        return oldItem.id == newItem.id
    }
}
