package ui.viewholders

import com.ellano.app.databinding.ItemCalendarMenuBinding

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The root view is the menu item's root, and the other views come from the item binding.
 */
class TitleCellViewHolder(cellBinding: ItemCalendarMenuBinding) :
    RecyclerView.ViewHolder(cellBinding.root) {
    val titleTextView: TextView = cellBinding.txtViewTitle

    val imgView: CircleImageView = cellBinding.imgView

    val llContainer: LinearLayout = cellBinding.ll
}
