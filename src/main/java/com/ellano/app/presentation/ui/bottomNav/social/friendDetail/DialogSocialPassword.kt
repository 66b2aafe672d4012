/*
 * Shows a password dialog that cannot be cancelled, and passes the entered text to a callback
 * given when the dialog is created. newInstance stores that callback. Each onStart sets up the
 * click handlers and sizes the window. The eye icon switches password visibility. The submit
 * button either hands the text to the callback and closes the dialog, or shows a toast when the
 * text is too short.
 */
package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import com.ellano.app.R
import com.ellano.app.databinding.DialogSocialPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.dialog.AppHelper
import app.ui.dialog.PasswordVisibilityToggle

@AndroidEntryPoint
class DialogSocialPassword : Hilt_DialogSocialPassword<DialogSocialPasswordBinding>() {
    companion object {
        fun newInstance(btnListener: (value: String) -> Unit): DialogSocialPassword {
            return DialogSocialPassword().apply {
                // With isCancelable false, back presses and taps outside do not close the dialog,
                // so a valid submit is the only dismissal this code performs.
                isCancelable = false
                this.btnListener = btnListener
            }
        }
    }

    /**
     * Kept in a plain field, not in the fragment arguments.
     */
    private var btnListener: ((value: String) -> Unit)? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSocialPasswordBinding {
        return DialogSocialPasswordBinding.inflate(inflater, container, false)
    }

    private fun initDialog() {
        with(binding) {
            imageViewShowPassword.setOnClickListener { v: View ->
                PasswordVisibilityToggle.toggle(editTextPassword, imageViewShowPassword, requireContext())
            }

            txtViewButton.setOnClickListener { v: View ->
                val value = editTextPassword.text.toString()
                // Passwords must be longer than five characters
                if (value.length > 5) {
                    // The listener is assigned only in newInstance and, when set, runs before the dismiss.
                    btnListener?.invoke(value)
                    dialog?.dismiss()
                } else AppHelper.showToast(requireContext(), getString(R.string.min_pas_req))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each call replaces the earlier listeners rather than adding
        // more.
        initDialog()
        // Example: a screen 1080 px wide gives a dialog 972 px wide, and the height wraps the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.90).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
