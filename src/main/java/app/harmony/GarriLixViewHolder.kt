package app.harmony

import androidx.recyclerview.widget.RecyclerView
import app.ui.sharecard.ShareCardLayoutBinding

/** A row of [HarmonyGarriLixAdapter]: one reading of the pair with its planets. */
class GarriLixViewHolder(val adapter: HarmonyGarriLixAdapter, val binding: ShareCardLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
