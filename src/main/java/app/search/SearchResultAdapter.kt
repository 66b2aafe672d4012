/*
 * Rows are not filtered: getItemCount is items.size and the list reference never changes. Each
 * bind puts the name on codeText and a SearchResultClickListener on nameText. That listener
 * reaches the dialog only through the adapter's dialog field.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CountryItemBinding
import app.ui.citysearch.CityQueryDialog
import com.ellano.app.model.SearchItemData

class SearchResultAdapter(
    list: List<SearchItemData>,
    val dialog: CityQueryDialog
) : RecyclerView.Adapter<SearchResultViewHolder>() {

    val items: List<SearchItemData> = list

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.codeText.text = item.name
        // A new listener on each bind ties the click to this position's item, so recycled rows
        // never report an older item.
        binding.nameText.setOnClickListener(SearchResultClickListener(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent)
        return SearchResultViewHolder(binding)
    }
}

/** Holds one result row, a single text view. */
class SearchResultViewHolder(val binding: CountryItemBinding) : RecyclerView.ViewHolder(binding.nameText)

/** Stands for ClickDispatchListener kind 6: the tapped place goes to the dialog's host, then the dialog closes. */
class SearchResultClickListener(val adapter: SearchResultAdapter, val item: SearchItemData) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = adapter.dialog
        // With no listener set, the selection is dropped, but dismiss still runs.
        dialog.listener?.onSearchItemSelected(item)
        dialog.dismiss()
    }
}
