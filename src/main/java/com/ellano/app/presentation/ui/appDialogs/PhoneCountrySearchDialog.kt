/*
 * Lets the user pick a phone country code from a searchable list and reports the choice to the
 * listener passed to the constructor. onViewCreated builds the adapter from PhoneCountryProvider's
 * country list and routes each edit of the search field into the adapter's filter. The adapter
 * calls back onButtonClick, which forwards the CountryCode to the listener and closes the dialog.
 * onStart sizes the window to 90% of the screen width over a transparent background.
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
import com.ellano.app.presentation.ui.appDialogs.dialogAdapter.PhoneSearchDialogAdapter
import com.microsoft.clarity.phonecountry.PhoneCountryProvider
import constants.CountryCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneCountrySearchDialog(
    private val listener: DialogClickListener? = null,
) : BaseDialogFragment<DialogPhoneCountryBinding>(), PhoneSearchDialogAdapter.OnButtonClickListener {

    /**
     * Assigned only in initView, so it exists only after onViewCreated has passed the
     * null-listener check.
     */
    private lateinit var phoneCountryAdapter: PhoneSearchDialogAdapter

    private fun initView() {
        phoneCountryAdapter =
            PhoneSearchDialogAdapter(PhoneCountryProvider.getCountries(), this)
        binding.apply {
            recyclerView.adapter = phoneCountryAdapter
            searchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The filter runs after every edit with the whole current text, not just the
                    // changed part.
                    phoneCountryAdapter.getFilter().filter(s.toString())
                }
            })
        }

    }

    override fun onButtonClick(type: CountryCode) {
        listener?.onDialogClick(type)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Width example: 1080 * 0.9 = 972.0, so a 1080-pixel-wide screen gives a 972-pixel window.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) {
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

    interface DialogClickListener {
        fun onDialogClick(type: CountryCode)
    }
}
