package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.G0
import androidx.recyclerview.widget.c0_2
import app.transit.ui.ClickDispatchListener
import app.ui.binding2.CountryItemBinding
import app.ui.citysearch.CityQueryDialog
import com.ellano.app.model.SearchItemData

/**
 * Has no filter, so positions always index items directly.
 */
class SearchResultAdapter(
    list: ArrayList<SearchItemData>,
    val listener: CityQueryDialog
) : c0_2<G0>() {

    val items: List<SearchItemData> = list

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: G0, position: Int) {
        val holder = viewHolder as SearchResultViewHolder
        val item = items[position]
        val binding = holder.binding
        // Text goes on codeText, while clicks are taken on nameText.
        binding.codeText.text = item.name
        val clickListener = ClickDispatchListener(6, holder.listener, item)
        binding.nameText.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): G0 {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent)
        return SearchResultViewHolder(this, binding)
    }
}
