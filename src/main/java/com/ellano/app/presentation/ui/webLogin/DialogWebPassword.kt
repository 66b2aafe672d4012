/*
 * Collects a password in a dialog and passes it to a callback once it is longer than five
 * characters, then dismisses itself; shorter input shows a toast instead. onStart attaches the
 * click handlers and sizes the window to full width with a transparent background, so the handlers
 * are set again each time the dialog starts.
 */
package com.ellano.app.presentation.ui.webLogin

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellano.app.R
import com.ellano.app.databinding.DialogWebPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.PasswordVisibilityToggle

@AndroidEntryPoint
class DialogWebPassword : Hilt_DialogWebPassword<DialogWebPasswordBinding>() {

    /**
     * Stays null on an instance built with the plain constructor, where a valid password only
     * dismisses the dialog.
     */
    private var btnListener : ((String)->Unit) ?= null

    private fun initDialog(){
        binding.apply {
            imageViewShowPassword.setOnClickListener {
                PasswordVisibilityToggle.toggle(
                    editTextPassword,
                    imageViewShowPassword,
                    requireContext())
            }
            // Needs the dialog to be built through newInstance(), the only place btnListener is set.
            txtViewButton.setOnClickListener {
                val password = editTextPassword.text.toString()
                // At least six characters are required: "abcde" shows the toast, while "abcdef" is
                // passed on.
                if (password.length > 5){
                    btnListener?.invoke(password)
                    dismiss()
                }
                else AppHelper.showToast(requireContext(),getString(R.string.min_pas_req))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initDialog()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Throws if no dialog exists here, unlike the null-safe call above.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWebPasswordBinding {
        return DialogWebPasswordBinding.inflate(inflater, container, false)
    }


    companion object {
        fun newInstance(listener: (String) -> Unit) : DialogWebPassword{
            return DialogWebPassword().also {
                it.btnListener = listener
            }
        }
    }

}
