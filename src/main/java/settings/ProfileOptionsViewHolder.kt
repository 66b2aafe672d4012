package settings

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The views of one item_profile_options row. */
class ProfileOptionsRow(val root: FrameLayout, val imageIcon: ImageView, val textLabel: TextView)

/** One row of ProfileOptionsAdapter. */
class ProfileOptionsViewHolder(val adapter: ProfileOptionsAdapter, val binding: ProfileOptionsRow) :
    RecyclerView.ViewHolder(binding.root)
