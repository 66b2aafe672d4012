/*
 * Reacts to one of two streams for an AbstractRagFragment, chosen by kind. Kind 0 takes purchase
 * results: on success it launches submitReport in the view model's scope, but only if a report
 * request was built beforehand. Any other kind takes category states: a success appends each
 * gender that has an id to the fragment's selectedItems, and an error state passes its loading
 * flag to showLoading.
 */
package app.ui.ragreport

import androidx.lifecycle.viewModelScope
import app.category.CategorySuccess
import app.category.ErrorLoaded
import app.category.RagUiState
import app.ui.report.submitReport
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.SuccessInAppPurchaseData
import kotlinx.coroutines.launch

class RagFragmentObserver(private val owner: AbstractRagFragment<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val data = o as SuccessInAppPurchaseData
                if (data.isSuccess) {
                    val model = owner.ragViewModel
                    if (model.reportRequest != null) {
                        // The launch is tied to the view model, not the view, so recreating the
                        // view does not cancel the submission.
                        model.viewModelScope.launch { model.submitReport() }
                    }
                }
            }

            else -> {
                val state = o as RagUiState
                when (state) {
                    is CategorySuccess -> {
                        // Appends without clearing; the clear in onViewCreated is what keeps a
                        // single copy per view.
                        for (item in state.categoryData.gendersList) {
                            // A gender without an id can't be sent, so it is not offered.
                            val id = item.id ?: continue
                            owner.selectedItems.add(
                                SearchItemData(
                                    type = SearchType.GENDER,
                                    id = id,
                                    name = item.text.orEmpty()
                                )
                            )
                        }
                    }

                    is ErrorLoaded -> owner.showLoading(state.loading)

                    else -> {}
                }
            }
        }
    }
}
