package app.ui.citysearch

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.resources2.StringIds
import app.search.SearchResultAdapter
import app.ui.binding2.PhoneCountryDialogBinding
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CityQueryDialog: BindingBottomSheetDialog<PhoneCountryDialogBinding>() {

    // A dialog has no Hilt component of its own, so its view model is made by the activity's Hilt
    // factory and kept in the dialog's store.
    val viewModel: QueryCityViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    lateinit var searchAdapter: SearchResultAdapter
    var listener: DialogHost? = null
    var hint: String? = null
    var searchType: SearchType? = null
    var scope: Job? = null

    companion object {
        fun newInstance(
            hint: String?,
            listener: DialogHost,
            searchType: SearchType
        ): CityQueryDialog {
            val fragment = CityQueryDialog()
            fragment.run {
                this.hint = hint
                this.listener = listener
                this.searchType = searchType
            }
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is 90% of the screen width (a 1080 px screen gives 972 px); height wraps the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the inflated layout is drawn, with no window background behind it.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and is filled through the searchResults observer below.
        searchAdapter = SearchResultAdapter(ArrayList(), this)
        binding!!.run {
            recyclerView.adapter = searchAdapter


            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
            // not added twice after the view is recreated.
            // Each result list replaces the shown cities (SignClickAction's city-results kind).
            viewModel.searchResults.observe(viewLifecycleOwner) { results ->
                searchAdapter = SearchResultAdapter(ArrayList(results), this@CityQueryDialog)
                recyclerView.adapter = searchAdapter
            }
            searchText.run {
                // The qualifier is needed because a bare hint inside searchText.run would refer to
                // the view's own hint.
                hint = this@CityQueryDialog.hint
            }
            title.run { text = getString(StringIds.select_city) }
            searchText.addTextChangedListener(CityQueryWatcher(this@CityQueryDialog))
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhoneCountryDialogBinding =
        PhoneCountryDialogBinding.inflate(inflater, container)

}

/**
 * The city search field (InputTextWatcher's city kind): trimmed text under two characters, or the
 * same as the last query, is ignored; otherwise the pending search is cancelled before a new
 * delayed one starts, so only the latest text is searched.
 */
class CityQueryWatcher(private val dialog: CityQueryDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = s.toString().trim()
        if (input.length < 2) return
        if (input == dialog.viewModel.cityQuery) return
        dialog.viewModel.cityQuery = input
        dialog.scope?.cancel(null)
        dialog.scope = dialog.lifecycleScope.launch { DelayedCitySearch(dialog, input).run() }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
