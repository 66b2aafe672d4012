/*
 * Shows AdapterData rows by name with a text search. The Filter from getFilter builds a narrowed
 * copy of the unchanged source `list`, and publishing that copy replaces `filterList`.
 * `filterList` then drives the item count, the binding and the click callbacks. A click sends the
 * listener the row from `filterList`, its index in that filtered list, and the integer given at
 * construction.
 */
package com.ellano.app.adapter.countryAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.databinding.ListItemCountrySearchBinding
import com.ellano.app.model.AdapterData
import java.util.Locale

class CountryAdapter(
    private var list: List<AdapterData>,
    private val listener: CountryClickListener, i: Int
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>(), Filterable {
    /**
     * Holds the constructor argument `i`. `type` copies it and is the value every click reports,
     * and no shown code reassigns it.
     */
    private val _type = i
    private var type = _type
    /**
     * Starts as the same list as `list`, so the full list shows until a filter result is first
     * published.
     */
    private var filterList: List<AdapterData> = list
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null query becomes the text "null" through Kotlin's nullable toString, so it
                // is matched as those four letters rather than restoring the full list.
                val charString = charSequence.toString()
                // An empty query restores the full list. Otherwise a row is kept when its name
                // contains the query, ignoring case under Locale.ROOT, so "UR" keeps a row whose
                // name is "Turkey".
                val result = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = ArrayList<AdapterData>()
                    for (row in list) {
                        if (row.name.lowercase(Locale.ROOT)
                                .contains(charString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // performFiltering only builds the result. Here it is assigned to filterList
                // before the whole list is redrawn.
                filterList = filterResults?.values as MutableList<AdapterData>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Follows the filtered list, so a query matching no names gives 0 rows.
        return filterList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(filterList[position])
        holder.itemView.setOnClickListener {
            // The position is the index in the filtered list, not in `list`. After a filter leaves
            // a single row, clicking it reports 0.
            listener.onItemCountryClick(filterList[position], position, type)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ListItemCountrySearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(private val itemBinding: ListItemCountrySearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItems(item: AdapterData) {
            itemBinding.apply {
                textItem.text = item.name
            }
        }
    }
}
