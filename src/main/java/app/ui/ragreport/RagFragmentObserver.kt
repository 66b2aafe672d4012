package app.ui.ragreport

import androidx.lifecycle.viewModelScope
import app.category.CategorySuccess
import app.category.ErrorLoaded
import app.category.RagUiState
import callbacks.Callback
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.SuccessInAppPurchaseData
import kotlinx.coroutines.launch

/**
 * kind 0 handles purchase results; any other kind handles category UI state. A value of the wrong
 * type makes the cast throw.
 */
class RagFragmentObserver(private val owner: AbstractRagFragment<*>, private val kind: Int) : Callback {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val data = o as SuccessInAppPurchaseData
                if (data.isSuccess) {
                    val model = owner.ragViewModel
                    if (model.reportRequest != null) {
                        // Submits only after a successful purchase and only when a report request
                        // was built first.
                        model.viewModelScope.launch { model.submitReport() }
                    }
                }
            }

            else -> {
                val state = o as RagUiState
                when (state) {
                    is CategorySuccess -> {
                        // Appends rather than replaces, so repeated success states add duplicate
                        // genders.
                        for (item in state.categoryData.gendersList) {
                            owner.selectedItems.add(
                                SearchItemData(
                                    type = SearchType.GENDER,
                                    id = item.id,
                                    name = item.name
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
