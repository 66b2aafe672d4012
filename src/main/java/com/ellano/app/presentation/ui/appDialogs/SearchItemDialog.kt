/*
 * Offers a searchable list of SearchItemData and reports the tapped item through a SearchListener.
 * create stores the hint, list and listener before the dialog is shown. onViewCreated then builds
 * the SearchDialogAdapter, uses the hint as both the title and the search hint, and feeds each
 * text change into the adapter's filter. A click arrives in onButtonClick, which forwards the item
 * and dismisses. The window is 90% of the screen width over a transparent background, using the
 * phone-country dialog's layout binding.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellano.app.databinding.DialogPhoneCountryBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.presentation.ui.appDialogs.dialogAdapter.SearchDialogAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchItemDialog : BaseDialog<DialogPhoneCountryBinding>(),
    SearchDialogAdapter.OnButtonClickListener {

    /**
     * A null hintText leaves both the title text and the search hint empty.
     */
    private var hintText: String? = null
    private var btnListener: SearchListener? = null
    private lateinit var searchAdapter: SearchDialogAdapter
    /**
     * Only create assigns this. An instance made any other way closes itself without calling initView.
     */
    private lateinit var list: MutableList<SearchItemData>

    companion object {
        fun create(
            hintText: String?,
            list: MutableList<SearchItemData>,
            listener: SearchListener
        ) =
            SearchItemDialog().apply {
                this.hintText = hintText
                this.btnListener = listener
                this.list = list
            }
    }

    private fun initView() {
        searchAdapter = SearchDialogAdapter(list, this)
        binding.apply {
            textViewTitle.text = hintText
            searchText.hint = hintText
            recyclerView.adapter = searchAdapter
            searchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filtering happens in onTextChanged rather than afterTextChanged, always on
                    // the full current text.
                    searchAdapter.getFilter().filter(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    override fun onButtonClick(type: SearchItemData) {
        // btnListener is non-null whenever initView has run, because create sets it together with
        // list and takes a non-null listener.
        btnListener?.onSearchListener(type)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Width example: on a 1080-pixel-wide screen, 1080 * 0.9 = 972.0, giving a 972-pixel
        // window whose height follows its content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::list.isInitialized) {
            dismiss()
            return
        }
        initView()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogPhoneCountryBinding {
        return DialogPhoneCountryBinding.inflate(inflater, parent, false)
    }

    interface SearchListener {
        fun onSearchListener(item: SearchItemData)
    }
}
