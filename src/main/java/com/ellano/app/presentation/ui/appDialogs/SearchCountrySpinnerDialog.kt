/*
 * Shows a searchable list of AdapterData items in a plain DialogFragment that puts its layout
 * straight into the dialog instead of returning a view. onCreateView sets the transparent
 * background and content layout, tints the SearchView, then initDialog builds the CountryAdapter
 * and wires the close button, search, list and title in that order. Typing filters the adapter.
 * Picking an item forwards it, with its position and index, to the listener and closes the dialog.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.adapter.countryAdapter.CountryAdapter
import com.ellano.app.adapter.countryAdapter.CountryClickListener
import com.ellano.app.model.AdapterData

class SearchCountrySpinnerDialog(
    private val list: List<AdapterData>,
    private val listener: CountryClickListener?,
    private val type: Int,
    private val title: String = ""
) : DialogFragment(),
    CountryClickListener {
    /** What the system recreates the dialog with (rotation, process restore): it then closes. */
    constructor() : this(emptyList(), null, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    /**
     * Created at the start of initDialog, before searchItem and initRecyclerView, which both use
     * it.
     */
    private lateinit var adapter: CountryAdapter

    private fun closeDialog() {
        dialog!!.findViewById<TextView>(R.id.btn_close_dialog).setOnClickListener {
            dialog!!.dismiss()
        }
    }

    private fun initDialog() {
        // type goes to the adapter unchanged. This dialog does not read it otherwise.
        adapter = CountryAdapter(list, this, type)
        closeDialog()
        searchItem()
        initRecyclerView()
        initText()
    }

    private fun initRecyclerView() {
        // If the layout has no view with this id, findViewById returns null and the list is left
        // without a layout manager or adapter.
        val view = dialog!!.findViewById<RecyclerView>(R.id.recyclerview)
        view?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view?.adapter = adapter
    }

    private fun initText() {
        dialog!!.findViewById<TextView>(R.id.txt_view_title).text = title
    }

    private fun searchItem() {
        val view = dialog!!.findViewById<SearchView>(R.id.searchView)
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each change filters on the full query string. An empty query passes an empty
                // string.
                adapter.filter.filter(newText)
                return false
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates its dialog before onCreateView, so dialog!! relies on that order
        // of calls.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setContentView(R.layout.dialog_search_country)
        val view = dialog!!.findViewById<SearchView>(R.id.searchView)
        // Tint the SearchView's query text and search icon
        val searchTextView = view.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_black))
        val searchIcon = view.findViewById<ImageView>(
            androidx.appcompat.R.id.search_button
        )
        searchIcon.setColorFilter(Color.BLACK)
        initDialog()
        // The views live in the dialog's own content view. The base result is returned, which is
        // null for a fragment built without a layout id, so the content set on the dialog stays.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onItemCountryClick(item: AdapterData, position: Int, index: Int) {
        listener?.onItemCountryClick(item, position, index)
        // The listener sees the click before the dialog closes.
        dialog?.dismiss()
    }
}
