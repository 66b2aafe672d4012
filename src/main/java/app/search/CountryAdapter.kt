/*
 * Shows CountryCode rows and filters them by name. items holds the full list and filteredItems the
 * rows on screen, and both start as the same list. getItemCount and onBindViewHolder read only
 * filteredItems, and getFilter hands out a SearchFilter in mode 0 whose publishResults replaces
 * filteredItems.
 */
package app.search

import constants.CountryCode
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.G0
import androidx.recyclerview.widget.c0_2
import app.transit.ui.ClickDispatchListener
import app.ui.binding2.CountryItemBinding
import app.ui.citysearch.CountrySelectListener

class CountryAdapter(
    list: ArrayList<CountryCode>,
    val listener: CountrySelectListener
) : c0_2<G0>(), Filterable {

    val items: List<CountryCode> = list

    var filteredItems: List<CountryCode> = list

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(viewHolder: G0, position: Int) {
        // The cast holds because onCreateViewHolder only ever makes CountryViewHolder.
        val holder = viewHolder as CountryViewHolder
        val country = filteredItems[position]
        val binding = holder.binding
        // The text is the name, a space, then the code, so name "Chile" with code "CL" shows
        // "Chile CL".
        binding.codeText.text = "${country.name} ${country.code}"
        val clickListener = ClickDispatchListener(5, holder.listener, country)
        binding.nameText.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): G0 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent)
        return CountryViewHolder(this, binding)
    }

    override fun getFilter(): Filter {
        return SearchFilter(this, 0)
    }
}
