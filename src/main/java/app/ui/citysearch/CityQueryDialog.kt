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
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CityQueryDialog: BindingSheetBase<PhoneCountryDialogBinding>() {

    val viewModel: QueryCityViewModel by viewModels()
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
        searchAdapter = SearchResultAdapter(mutableListOf(), this)
        binding!!.run {
            recyclerView.adapter = searchAdapter


            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
            // not added twice after the view is recreated.
            // Stands for the LiveDataObserver / SignClickAction dispatchers (kinds 13 and 5): each
            // list of places found is shown in a new adapter.
            viewModel.searchResults.observe(viewLifecycleOwner) { places ->
                searchAdapter = SearchResultAdapter(places.orEmpty(), this@CityQueryDialog)
                recyclerView.adapter = searchAdapter
            }
            searchText.run {
                // The qualifier is needed because a bare hint inside searchText.run would refer to
                // the view's own hint.
                hint = this@CityQueryDialog.hint
            }
            title.run { text = getString(StringIds.select_city) }
            searchText.addTextChangedListener(CitySearchWatcher(this@CityQueryDialog))
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhoneCountryDialogBinding =
        PhoneCountryDialogBinding.inflate(inflater, container)

}

/**
 * Stands for InputTextWatcher kind 6: trimmed input under two characters, or the same as the last
 * query, is ignored. Otherwise the pending search is cancelled before a new delayed one starts, so
 * only the latest text is searched.
 */
class CitySearchWatcher(private val dialog: CityQueryDialog) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val input = text.toString().trim()
        if (input.length < 2) return
        if (input == dialog.viewModel.cityQuery) return
        dialog.viewModel.cityQuery = input
        dialog.scope?.cancel(null)
        dialog.scope = dialog.lifecycleScope.launch { DelayedCitySearch(dialog, input).run() }
    }

    override fun afterTextChanged(text: Editable?) = Unit
}
