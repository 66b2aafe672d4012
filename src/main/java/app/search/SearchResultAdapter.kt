package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CountryItemBinding
import app.ui.citysearch.CityQueryDialog
import com.ellano.app.model.SearchItemData

/**
 * Has no filter, so positions always index items directly.
 */
class SearchResultAdapter(
    list: ArrayList<SearchItemData>,
    val listener: CityQueryDialog
) : RecyclerView.Adapter<SearchResultViewHolder>() {

    val items: List<SearchItemData> = list

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Text goes on codeText, while clicks are taken on nameText.
        binding.codeText.text = item.name
        // A tapped city goes to the dialog's listener and closes the dialog (ClickDispatchListener's
        // search-result kind).
        binding.nameText.setOnClickListener {
            holder.listener.listener.listener?.onSearchItemSelected(item)
            holder.listener.listener.dismiss()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CountryItemBinding.inflate(inflater, parent)
        return SearchResultViewHolder(this, binding)
    }
}
