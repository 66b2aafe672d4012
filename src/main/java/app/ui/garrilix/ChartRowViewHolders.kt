package app.ui.garrilix

import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemAspectGarriLixBinding
import com.ellano.app.databinding.ItemHomeBirthCarthBinding
import com.ellano.app.databinding.ItemIdentyGarriLixBinding

/** A row of the birth chart's planet and house lists, with the adapter that made it. */
class HouseViewHolder(val adapter: HouseAdapter, val binding: ItemHomeBirthCarthBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of the birth chart's aspect list, with the adapter that made it. */
class AspectViewHolder(val adapter: AspectAdapter, val binding: ItemAspectGarriLixBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of the birth chart's identity list, with the adapter that made it. */
class IdentityViewHolder(val adapter: IdentityAdapter, val binding: ItemIdentyGarriLixBinding) :
    RecyclerView.ViewHolder(binding.root)
