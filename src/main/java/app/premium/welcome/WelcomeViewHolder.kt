package app.premium.welcome

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ArrowItemBinding

/** One premium onboarding page: its image, title and description. */
class WelcomeViewHolder(val binding: ArrowItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
