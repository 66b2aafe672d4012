/*
 * Shows a list of strings as pages, one per element, each as the text of the item layout's
 * description view. It serves as the ViewPager2 adapter on the who-is screen, and the default
 * empty list gives no pages. Rows are inflated without attaching them to the parent, as
 * RecyclerView needs. onBindViewHolder passes the string at that position to bindItems.
 */
package com.ellano.app.presentation.ui.celestial.whoIsCelestial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ItemWhoIsCelestialBinding

class WhoIsItemAdapter(
    private val list: List<String> = ArrayList()
) : RecyclerView.Adapter<WhoIsItemAdapter.ViewHolder>() {
    inner class ViewHolder(private val itemBinding: ItemWhoIsCelestialBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItems(data: String) {
            itemBinding.textViewDesc.text = data
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhoIsItemAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemWhoIsCelestialBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
