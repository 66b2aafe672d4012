/*
 * Shows a dialog built from the success-alert layout, whose single button runs an optional
 * callback and then closes it. Each onStart sets the button listener, stretches the window to full
 * width with content height, and clears the window background so only the layout's own drawing
 * shows.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ellano.app.databinding.DialogSuccessAlertBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningSuccesDialog : BaseDialog<DialogSuccessAlertBinding>() {

    private var text: String? = null
    private var buttonText: String? = null
    /**
     * When null, a button tap only dismisses the dialog.
     */
    private var btnListener: (() -> Unit)? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogSuccessAlertBinding.inflate(inflater, container, false)


    private fun initDialog() {

        binding.txtViewButton.setOnClickListener {
            btnListener?.invoke()
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        initDialog()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

    }
}
