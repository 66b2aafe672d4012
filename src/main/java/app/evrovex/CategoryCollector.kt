package app.evrovex

import com.ellano.app.R
import com.ellano.app.model.SearchItemData
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the relationship types the category view model holds and lets the user pick one of them
 * in the search list dialog; the pick comes back to [dialog] through its search listener.
 * [title] is the list's title and hint; null uses the relationship prompt.
 */
class CategoryCollector(
    private val dialog: EvroVexShowDialog,
    private val title: String?
) : FlowCollector<List<SearchItemData>> {
    override suspend fun emit(value: List<SearchItemData>) {
        // Until the categories are loaded there is nothing to pick from.
        if (value.isEmpty()) return
        SearchItemDialog.create(
            title ?: dialog.getString(R.string.select_relationship),
            value.toMutableList(),
            dialog
        ).show(dialog.childFragmentManager, "SearchItemDialog")
    }
}
