package rag.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding2.PlanetTypeBinding

/** The views of one item_rag_list row: its title, its "new" badge and its short property list. */
class RagListItemBinding(
    private val rootView: ConstraintLayout,
    val recyclerView: RecyclerView,
    val subtitleText: TextView,
    val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** A row of RagListAdapter. */
class ListHolder(val adapter: RagListAdapter, val binding: RagListItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of RagDescriptionAdapter. */
class DescriptionViewHolder(val adapter: RagDescriptionAdapter, val binding: PlanetTypeBinding) :
    RecyclerView.ViewHolder(binding.rootLayout)
