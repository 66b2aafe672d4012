/*
 * Binds a fixed list of PremiumData to pages, each showing a title, a description and an image
 * loaded from imageUrl. On each bind a new spinning progress drawable is created and passed to
 * Glide as the placeholder, so it shows until the image arrives.
 */
package com.ellano.app.presentation.ui.premium.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ellano.app.databinding.ListWelcomeItemBinding
import com.bumptech.glide.Glide
import com.ellano.app.model.premiumOnboarding.PremiumData

class PremiumDialogAdapter(
    private val list: List<PremiumData>,
) : RecyclerView.Adapter<PremiumDialogAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position stays in 0 until list.size because getItemCount reports list.size.
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(ListWelcomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val  itemBinding: ListWelcomeItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: PremiumData) {
            itemBinding.apply {

                // A new drawable is made per bind, so each page has its own spinner. The width and
                // radius are pixel values, and start() makes it animate.
                val progress = CircularProgressDrawable(root.context)
                progress.strokeWidth = 10f
                progress.centerRadius = 30f
                progress.start()

                textTitle.text= data.text
                textDesc.text = data.description

                Glide
                    .with(root.context).load(data.imageUrl).
                    placeholder(progress).
                    into(imageView)
            }
        }
    }
}
