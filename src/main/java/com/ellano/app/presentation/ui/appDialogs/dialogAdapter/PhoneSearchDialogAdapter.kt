/*
 * Lists country codes in a RecyclerView and narrows them by typed text through Android's Filter.
 * The constructor's list stays the full set, while filterList is what rows are counted and bound
 * from. performFiltering builds a result from the full set, and publishResults swaps it in and
 * redraws every row. A tap on a row hands that row's CountryCode to the listener.
 */
package com.ellano.app.presentation.ui.appDialogs.dialogAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.ellano.app.databinding.ItemPhoneSearchCountryBinding
import constants.CountryCode

import java.util.Locale

class PhoneSearchDialogAdapter(
    private val list: MutableList<CountryCode>,
    private val listener: OnButtonClickListener
) : RecyclerView.Adapter<PhoneSearchDialogAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the same object as list, so the full set shows until a filter result is published.
     */
    private var filterList: MutableList<CountryCode>

    init {
        filterList = list
    }

    inner class ViewHolder(private val itemBinding: ItemPhoneSearchCountryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(data: CountryCode) {

            // Name and code are joined by a single space.
            itemBinding.textView.text = data.name + " " + data.code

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

        fun onButtonClick(item: CountryCode)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                // A null query becomes the text "null" here rather than an empty string, so it
                // goes to the matching branch.
                val charString = charSequence.toString()

                // An empty query hands back the full list object itself, which restores every row.
                val result: MutableList<CountryCode> = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = arrayListOf<CountryCode>().also {
                        for (k in list) {
                            // Both sides are lowercased with Locale.ROOT, so the match is a
                            // case-blind substring test on the name only. For example, "ger" matches
                            // "Germany" and "Niger".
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

                return Filter.FilterResults().also { it.values = result }


            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: Filter.FilterResults?
            ) {
                // Android's Filter calls this on the main thread after performFiltering has run on
                // a worker thread, so filterList is only replaced on the main thread.
                filterList = filterResults?.values as MutableList<CountryCode>
                notifyDataSetChanged()
            }
        }
    }
}
