/*
 * Shows a bottom sheet where the user types a city name, searches through the view model it shares
 * with its parent fragment, and lists the results. When the view is created, initView builds the
 * adapter and subscribes it to searchResults, then adds the text watcher. Each edit of two or more
 * characters stores the query and launches the imported fetchCities in the view model's scope. A
 * tapped result goes to the listener, and then the sheet closes. newInstance sets the hint,
 * listener and search type as plain fields before the sheet is shown.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.citysearch.fetchCities
import kotlinx.coroutines.launch
import com.ellano.app.R
import com.ellano.app.databinding.DialogPhoneCountryBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.dialogAdapter.SearchDialogQueryAdapter
import com.ellano.app.presentation.ui.appDialogs.viewModel.QueryCityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchItemQueryDialog :
    BaseBottomSheetDialog<DialogPhoneCountryBinding>(),
    SearchDialogQueryAdapter.OnSearchQueryClickListener {

    /**
     * Copied into the search field's hint in initView. When null, the field shows no hint.
     */
    private var hintText: String? = null
    /**
     * Passed unchanged to every fetchCities call. It stays null unless the sheet is built through
     * newInstance.
     */
    private var searchType: SearchType? = null
    /**
     * Receives the tapped item. Because the call is null-safe, a sheet without a listener just
     * closes on a tap.
     */
    private var btnListener: SearchItemDialog.SearchListener? = null
    private lateinit var searchAdapter: SearchDialogQueryAdapter
    // The city search view model of the form that opened this sheet, made by its factory.
    private val viewModel : QueryCityViewModel by viewModels(ownerProducer = { requireParentFragment() })


    /**
     * Starts the adapter with an empty list and replaces its contents on every searchResults
     * emission, turning a null list into an empty one. The observer is bound to
     * viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
     */
    private fun initAdapter() {
        searchAdapter = SearchDialogQueryAdapter(mutableListOf(), this)
        binding.recyclerView.adapter = searchAdapter
        viewModel.searchResults.observe(viewLifecycleOwner) { cities ->
            searchAdapter.setList(cities.orEmpty())
        }
    }

    private fun initView(){
        initAdapter()
        binding.searchText.hint = hintText
        binding.textViewTitle.text = getString(R.string.choose_your_city)

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit. Each qualifying edit starts a separate fetch, so typing "Par"
            // launches one for "Pa" and one for "Par".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val queryCity = s.toString()

                // Search only once at least two characters are typed
                if (queryCity.length >= 2){
                    // Shortening the text below two characters keeps the last results shown; only
                    // the answer to the latest query is shown.
                    viewModel.cityQuery = queryCity
                    // viewModelScope belongs to the parent fragment's view model, so a fetch
                    // already launched keeps running after this sheet is dismissed.
                    viewModel.viewModelScope.launch { viewModel.fetchCities(queryCity, searchType) }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Reports the item before dismissing, so the listener gets it while the sheet still exists.
     */
    override fun onSearchQueryClick(type: SearchItemData) {
        btnListener?.onSearchListener(type)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The sheet is 90% of the screen width: a 1080 px wide display gives 972 px. The height
        // follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPhoneCountryBinding {
        return DialogPhoneCountryBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * hintText may be null.
         */
        fun newInstance(
            hintText: String?,
            _listener: SearchItemDialog.SearchListener,
            _searchType: SearchType
        ): SearchItemQueryDialog {
            val dialog = SearchItemQueryDialog()
            dialog.hintText = hintText
            dialog.btnListener = _listener
            dialog.searchType = _searchType
            return dialog
        }
    }


}
