/*
 * Collects the featured flow for as long as the calling coroutine runs, and on each emission
 * rebinds the relationship text view's click so it shows relationship types from that latest data.
 */
package app.addpeople

import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddEllanoUserFragment
import kotlinx.coroutines.flow.collectLatest
import utils.ViewUtils

class CategorySyncLambda(private val fragment: AddEllanoUserFragment) {
    suspend fun run() {
        fragment.categoryViewModel.value.featured.collectLatest { data ->
            val relationShipTextView = fragment.binding!!.relationShipTextView
            // Rebinds the click action to the most recently collected list
            ViewUtils.setSafeOnClickListener(relationShipTextView) {
                fragment.showRelationshipTypes(data)
            }
        }
    }
}
