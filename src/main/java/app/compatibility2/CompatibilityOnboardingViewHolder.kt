package app.compatibility2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ArrowItemBinding

/** Holds one onboarding page of [CompatibilityOnboardingAdapter]. */
class CompatibilityOnboardingViewHolder(val binding: ArrowItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
