package ui.viewholders

import app.ui.callbacks.ComponentHolder

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The root view is cellBinding.primary, and the other views come from its remaining slots.
 */
class TitleCellViewHolder(cellBinding: ComponentHolder) :
    RecyclerView.ViewHolder(cellBinding.primary) {
    val titleTextView: TextView = cellBinding.quaternary

    val imgView: CircleImageView = cellBinding.secondary

    val llContainer: LinearLayout = cellBinding.tertiary
}
