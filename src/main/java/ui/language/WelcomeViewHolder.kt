package ui.language

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PlanetTypeBinding

/** A row of the first-run language list; the adapter is kept for its context and selection. */
class WelcomeViewHolder(val adapter: LanguageAdapter, val binding: PlanetTypeBinding) :
    RecyclerView.ViewHolder(binding.view)
