/*
 * Shows a replaceable list of SearchItemData names in a RecyclerView, with no filtering. The
 * adapter reads the constructor's list directly, setList refills it, and a tap on a row passes
 * that item to the listener.
 */
package com.ellano.app.presentation.ui.appDialogs.dialogAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemPhoneSearchCountryBinding
import com.ellano.app.model.SearchItemData

class SearchDialogQueryAdapter(
    private val list: MutableList<SearchItemData>,
    private val listener: OnSearchQueryClickListener
) : RecyclerView.Adapter<SearchDialogQueryAdapter.ViewHolder>() {

    inner class ViewHolder(private val itemBinding: ItemPhoneSearchCountryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: SearchItemData) {

            itemBinding.textView.text = data.name

            itemBinding.root.setOnClickListener {
                listener.onSearchQueryClick(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemPhoneSearchCountryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    interface OnSearchQueryClickListener {

        fun onSearchQueryClick(item: SearchItemData)
    }

    /**
     * Empties and refills the constructor's list in place, so anything else holding that list
     * object sees the new contents too; then every row is redrawn.
     */
    fun setList(newList: List<SearchItemData>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

}
