/*
 * Shows onboarding pages in a RecyclerView, one Onboarding item per row, selected by adapter
 * position. Each bind fills the title and description text and loads the photo through Glide,
 * showing a spinner until the image arrives.
 */
package com.ellano.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ellano.app.databinding.ListWelcomeItemBinding
import com.ellano.app.model.Onboarding
import com.bumptech.glide.Glide

class WelcomeDialogAdapter
    (private val list: List<Onboarding>) : RecyclerView.Adapter<WelcomeDialogAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // RecyclerView adds the row to its parent itself, so the inflater must not attach it here.
        val binding = ListWelcomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val itemBinding: ListWelcomeItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: Onboarding) {
            // A new spinner with a 10 px stroke and a 30 px radius is built and started on every
            // bind. It is Glide's placeholder until photoUrl loads into imageView.
            val circularProgressDrawable = CircularProgressDrawable(itemBinding.root.context)
            circularProgressDrawable.apply {
                strokeWidth = 10f
                centerRadius = 30f
                start()
            }
            with(itemBinding) {
                textDesc.text = data.text
                textTitle.text = data.title
                Glide.with(itemBinding.root.context)
                    .load(data.photoUrl)
                    .placeholder(circularProgressDrawable)
                    .into(imageView)
            }
        }
    }
}
