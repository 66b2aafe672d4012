package ui.language

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PhotoItemBinding

/** A row of the settings language list; the adapter is kept for its context and selection. */
class SettingViewHolder(val adapter: LanguageAdapter, val binding: PhotoItemBinding) :
    RecyclerView.ViewHolder(binding.view)
