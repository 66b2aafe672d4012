package app.teldetra.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemTeldetraDetailPackageBinding

/** One package card of TeldetraPackageAdapter: its question type, description and price. */
class TeldetraPackageViewHolder(
    val adapter: TeldetraPackageAdapter,
    val binding: ItemTeldetraDetailPackageBinding
) : RecyclerView.ViewHolder(binding.root)
