/*
 * Lists SearchItemData names and filters them through SearchFilter in mode 1. The items reference
 * is fixed. filteredItems starts as the same list, is what getItemCount and onBindViewHolder read,
 * and is replaced by the filter's publishResults.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.G0
import androidx.recyclerview.widget.c0_2
import app.ui.binding2.CountryItemBinding
import app.ui.citysearch.CategoryDialogCompanion
import com.ellano.app.model.SearchItemData
import help.ActionClickListener

class SearchItemAdapter(
    val items: List<SearchItemData>,
    val listener: CategoryDialogCompanion
) : c0_2<G0>(), Filterable {

    var filteredItems: List<SearchItemData> = items

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(holder: G0, position: Int) {
        // Holders come only from onCreateViewHolder as AppComponent, so the cast holds.
        val viewHolder = holder as AppComponent
        val item = filteredItems[position]
        val binding = viewHolder.binding
        binding.codeText.text = item.name
        // A new listener on each bind carries this row's item and holder, so a recycled row acts
        // on its current item.
        val listener = ActionClickListener(item, viewHolder, viewHolder.listener, 3)
        binding.nameText.setOnClickListener(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): G0 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent)
        return AppComponent(this, binding)
    }

    override fun getFilter(): Filter {
        return SearchFilter(this, 1)
    }
}
