/*
 * Filters one of three targets chosen by filterType: two list adapters and a cursor-backed search
 * source. performFiltering builds FilterResults from target. publishResults, which Filter runs on
 * the UI thread afterwards, applies them: the list modes swap the adapter's filteredItems and
 * redraw, while cursor mode passes a changed cursor to target. target must match filterType,
 * because each branch of performFiltering and publishResults casts it without checking.
 */
package app.search

import constants.CountryCode
import cursors.CursorHolder
import cursors.CursorHost
import android.database.Cursor
import android.widget.Filter
import androidx.appcompat.widget.f1_2
import androidx.recyclerview.widget.c0_2
import com.ellano.app.model.SearchItemData
import java.util.Locale
import textutils.StringUtils2

// filterType 0 filters a CountryAdapter, 1 a SearchItemAdapter, 2 queries the cursor adapter set as target
class SearchFilter private constructor(val filterType: Int, var target: Any?) : Filter() {

    constructor(adapter: c0_2<*>, filterType: Int) : this(filterType, adapter)

    /**
     * Cursor mode starts with a null target, so target has to be set to an object that is both
     * CursorHost and f1_2 before filtering, or the casts fail.
     */
    constructor() : this(2, null)

    /**
     * Other modes keep Filter's default text, which is empty for null and toString() otherwise.
     */
    override fun convertResultToString(result: Any?): CharSequence {
        return when (filterType) {
            2 -> {
                val cursor = result as Cursor?
                val holder = target as CursorHost
                (holder as f1_2).c(cursor)
            }
            else -> super.convertResultToString(result)
        }
    }

    /**
     * Filter runs this on its worker thread; only publishResults sets filteredItems.
     */
    public override fun performFiltering(rawQuery: CharSequence?): FilterResults {
        return when (filterType) {
            0 -> {
                // A null rawQuery is treated as an empty query.
                val query = rawQuery?.toString() ?: ""
                val items = target as CountryAdapter
                // An empty query yields items itself, not a copy.
                val filteredItems = if (query.isEmpty()) {
                    items.items
                } else {
                    val filtered = mutableListOf<CountryCode>()
                    for (item in items.items) {
                        val name = item.name.lowercase(Locale.ROOT)
                        // Both sides are lowercased with Locale.ROOT, so "GER" matches "Germany",
                        // and matches keep their order from items.
                        val lowerQuery = query.lowercase(Locale.ROOT)
                        if (StringUtils2.contains(name, lowerQuery, false)) {
                            filtered.add(item)
                        }
                    }
                    filtered
                }
                val results = FilterResults()
                // count stays 0 here because publishResults reads only values.
                results.values = filteredItems
                results
            }
            1 -> {
                val query = rawQuery?.toString() ?: ""
                val items = target as SearchItemAdapter
                val filteredItems = if (query.isEmpty()) {
                    items.items
                } else {
                    val filtered = mutableListOf<SearchItemData>()
                    for (item in items.items) {
                        val name = item.name
                        if (StringUtils2.contains(name.lowercase(Locale.ROOT), query.lowercase(Locale.ROOT), false)) {
                            filtered.add(item)
                        }
                    }
                    filtered
                }
                val results = FilterResults()
                results.values = filteredItems
                results
            }
            else -> {
                val holder = target as CursorHost
                val queryString = rawQuery?.toString() ?: ""
                val cursorObj = holder as f1_2
                var cursor: Cursor? = null
                val arrowView = cursorObj.k
                // The query runs only when visibility and windowVisibility of k are both 0
                // (View.VISIBLE); otherwise the results come back empty.
                val isVisible = arrowView.visibility == 0 && arrowView.windowVisibility == 0
                if (isVisible) {
                    try {
                        cursor = cursorObj.g(cursorObj.l, queryString)
                        // Reading count inside the try means a RuntimeException raised while
                        // counting is caught and the cursor is dropped.
                        if (cursor != null) cursor.count
                    } catch (e: RuntimeException) {
                        cursor = null
                    }
                }
                val results = FilterResults()
                // A null cursor, whether from a hidden view, g returning null or an exception,
                // gives count 0 and null values.
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }
        }
    }

    public override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (filterType) {
            0 -> {
                // The whole list is swapped and every row is redrawn; no per-item change events
                // are sent.
                val filtered = results?.values as MutableList<CountryCode>
                val adapter = target as CountryAdapter
                adapter.filteredItems = filtered
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val filtered = results?.values as MutableList<SearchItemData>
                val adapter = target as SearchItemAdapter
                adapter.filteredItems = filtered
                adapter.notifyDataSetChanged()
            }
            else -> {
                val holder = target as CursorHost
                val currentCursor = (holder as CursorHolder).cursor
                val newCursor = results!!.values
                // b runs only for a non-null cursor that differs from the one already held, so an
                // empty result keeps the current cursor in place.
                if (newCursor != null && newCursor !== currentCursor) {
                    (holder as f1_2).b(newCursor as Cursor)
                }
            }
        }
    }
}
