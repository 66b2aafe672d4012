/*
 * Acts as one TextWatcher for several inputs. The dispatchId fixed at construction chooses which
 * type the receiver is cast to and what each callback does. afterTextChanged caps length, filters
 * countries and searches public figures. onTextChanged validates the support form, updates a
 * character counter, copies reason text, filters categories, restarts a city search and refreshes
 * a search view. beforeTextChanged does nothing.
 */
package help

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.resources2.StringIds
import app.search.SearchFilter
import app.ui.citysearch.CategoryDialogCompanion
import app.ui.citysearch.CityQueryDialog
import app.search.CountryAdapter
import app.ui.citysearch.DelayedCitySearch
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople.AddPublicFigureFragment
import com.ellano.app.presentation.ui.bottomNav.profil.aboutUs.SupportFragmentBinding
import app.input.CharCounterWatcher
import kotlinx.coroutines.launch
import app.obdemex.CancelReasonAdapter
import app.deleteaccount.lambda.ReasonAdapter

/**
 * Both callbacks use the same dispatchId, so the receiver must suit both for that id; for example,
 * id 1 casts to CharCounterWatcher in each.
 */
class InputTextWatcher(val receiver: Any, val dispatchId: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (dispatchId) {
            // These ids are listed so that they do not fall into the else branch, which would cast
            // the receiver to AddPublicFigureFragment.
            0 -> {}
            2 -> {}
            3 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            1 -> {
                val view: CharCounterWatcher = receiver as CharCounterWatcher
                editable?.let { edit ->
                    if (edit.length > view.maxLength) {
                        edit.delete(view.maxLength, edit.length)
                        AppHelper.showToast(view.context, view.context.getString(StringIds.max_chacter_req))
                    }
                }
            }
            4 -> {
                val dialog: CountryAdapter = receiver as CountryAdapter
                // A new SearchFilter over phoneCountryAdapter is built for each change.
                SearchFilter(dialog.phoneCountryAdapter, 0).filter(editable.toString())
            }
            else -> {
                // Reached for any id not listed above.
                val fragment: AddPublicFigureFragment = receiver as AddPublicFigureFragment
                editable?.let {
                    // Searches only from 3 characters on, so 1 or 2 characters do nothing.
                    // Clearing the field reloads the full list and re-attaches the observers.
                    if (it.length > 2) {
                        fragment.performSearch()
                    }
                }
                editable?.let {
                    if (it.isEmpty()) {
                        fragment.getViewModel().loadPublicFigures()
                        fragment.observeViewModel()
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (dispatchId) {
            0 -> {
                // Passes whether the question is non-empty, then recomputes the send button.
                charSequence?.let { text ->
                    val view: SupportFragmentBinding = receiver as SupportFragmentBinding
                    view.questionValid.k(text.isNotEmpty())
                    view.updateSendButton()
                }
            }
            1 -> {
                charSequence?.let { text ->
                    val view: CharCounterWatcher = receiver as CharCounterWatcher
                    // Shows, for example, "12 / 200". The count can briefly exceed the limit until
                    // afterTextChanged trims the text and this runs again.
                    view.counterText.text = "${text.length} / ${view.maxLength}"
                }
            }
            // Branches 2 and 3 copy the whole current text into a view model field on each change.
            2 -> {
                val adapter: CancelReasonAdapter = receiver as CancelReasonAdapter
                adapter.fragment.getViewModel().reason = charSequence.toString()
            }
            3 -> {
                val binding: ReasonAdapter = receiver as ReasonAdapter
                binding.binding.getViewModel().confirmation = charSequence.toString()
            }
            4 -> {}
            5 -> {
                val dialog: CategoryDialogCompanion = receiver as CategoryDialogCompanion
                SearchFilter(dialog.searchAdapter, 1).filter(charSequence.toString())
            }
            6 -> {
                val input = charSequence.toString().trim()
                // Inputs under 2 characters after trimming are ignored, as is a query equal to the
                // last one, so whitespace-only edits do not restart the search.
                if (input.length < 2) return
                val dialog: CityQueryDialog = receiver as CityQueryDialog
                if (input == dialog.viewModel.value.cityQuery) return
                dialog.viewModel.value.cityQuery = input
                // Any previous job is cancelled first, so only the latest query's search stays
                // active.
                dialog.scope?.cancel(null)

                // The job runs in the dialog's lifecycle scope and is stored so the next change
                // can cancel it.
                dialog.scope = dialog.lifecycleScope.launch(block = DelayedCitySearch(dialog, input, null))
            }
            7 -> {
                val view: SearchView = receiver as SearchView
                view.V = view.p.getText()
                // hasText comes from the view's own text field, not from charSequence.
                val hasText = !TextUtils.isEmpty(view.V)
                view.x(hasText)
                if (view.U && !view.N && !hasText) {
                    view.u.visibility = View.GONE
                    view.w.visibility = View.VISIBLE
                } else {
                    view.w.visibility = View.GONE
                }
                view.t()
                view.w()
                charSequence.toString()
            }
        }
    }
}
