package app.harmony

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.DateTitleBinding

/** A page of [TransitDetailAdapter]: one reading with its title, dates and text. */
class TransitDetailViewHolder(val adapter: TransitDetailAdapter, val binding: DateTitleBinding) :
    RecyclerView.ViewHolder(binding.root)
