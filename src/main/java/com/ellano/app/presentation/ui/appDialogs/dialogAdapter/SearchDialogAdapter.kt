/*
 * Shows SearchItemData names in a RecyclerView and narrows them by typed text through Android's
 * Filter. The full list from the constructor is never changed here, and filterList holds what is
 * shown. performFiltering builds a match list from the full one, and publishResults installs it
 * and redraws. Tapping a row passes its item to the listener.
 */
package com.ellano.app.presentation.ui.appDialogs.dialogAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemPhoneSearchCountryBinding
import com.ellano.app.model.SearchItemData

import java.util.Locale

class SearchDialogAdapter(
    private val list: MutableList<SearchItemData>,
    private val listener: OnButtonClickListener
) : RecyclerView.Adapter<SearchDialogAdapter.ViewHolder>(), Filterable {
    /**
     * Shares the object passed as list until the first published result, so all items show at
     * first.
     */
    private var filterList: MutableList<SearchItemData>

    init {
        filterList = list
    }

    inner class ViewHolder(private val itemBinding: ItemPhoneSearchCountryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: SearchItemData) {

            itemBinding.textView.text = data.name

            itemBinding.root.setOnClickListener {
                listener.onButtonClick(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemPhoneSearchCountryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(filterList[position])
    }

    interface OnButtonClickListener {

        fun onButtonClick(item: SearchItemData)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                // A null query turns into "null" through toString, not into an empty string.
                val charString = charSequence.toString()

                val resultList = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = arrayListOf<SearchItemData>().also {
                        for (k in list) {
                            // Both sides are lowercased with Locale.ROOT, which makes this a
                            // case-blind substring test on name; for example the query "Ba"
                            // matches both "bag" and "Alibaba".
                            if (k.name.lowercase(Locale.ROOT)
                                    .contains(
                                        charString.lowercase(Locale.ROOT),
                                        ignoreCase = false
                                    )
                            ) {
                                it.add(k)
                            }
                        }
                    }

                    filteredList
                }

                return Filter.FilterResults().also { it.values = resultList }


            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: Filter.FilterResults?
            ) {
                // Runs on the main thread after the worker-thread filtering; notifyDataSetChanged
                // redraws every row because no per-item difference is computed.
                filterList = filterResults?.values as MutableList<SearchItemData>
                notifyDataSetChanged()
            }
        }
    }
}
