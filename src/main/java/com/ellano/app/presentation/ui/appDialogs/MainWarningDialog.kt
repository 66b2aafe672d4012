/*
 * Builds a warning dialog whose title, description and up to two buttons come from create and are
 * shown only when given. create stores the texts and click callbacks in fields before the dialog
 * is shown. onStart reads them each time it runs, making each non-null text visible and wiring
 * both buttons to run their callback and then dismiss. The window is 85% of the screen width and
 * as tall as its content, over a transparent background.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ellano.app.databinding.DialogMainWarningBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainWarningDialog : BaseDialog<DialogMainWarningBinding>() {

    /**
     * Only create sets these fields. A dialog constructed directly keeps them null, so every
     * optional view stays as the layout declares it and both buttons only dismiss.
     */
    private var description: String? = null
    private var title: String? = null
    private var btnPositiveText: String? = null
    private var btnNegativeText: String? = null
    private var negativeBtnListener: (() -> Unit)? = null
    private var positiveBtnListener: (() -> Unit)? = null


    companion object {
        fun create(
            description: String? = null,
            title: String? = null,
            btnNegativeText: String? = null,
            btnPositiveText: String? = null,
            positiveBtnListener: (() -> Unit)? = null,
            negativeBtnListener: (() -> Unit)? = null
        ) = MainWarningDialog().apply {
            this.description = description
            this.title = title
            this.btnNegativeText = btnNegativeText
            this.btnPositiveText = btnPositiveText
            this.positiveBtnListener = positiveBtnListener
            this.negativeBtnListener = negativeBtnListener
        }
    }

    private fun initDialog() {
        binding.apply {
            // Views are only turned visible here, never hidden, so a null text leaves its view in
            // whatever state the layout gives it.
            btnNegativeText?.let {
                btnNegative.isVisible = true
                btnNegative.text = btnNegativeText
            }
            btnPositiveText?.let {
                btnPositive.text = btnPositiveText
                btnPositive.isVisible = true
            }
            description?.let {
                txtViewDesc.text = it
                txtViewDesc.isVisible = true
            }
            title?.let {
                txtViewTitle.text = it
                txtViewTitle.isVisible = true
            }
            // negativeBtnListener, if set, is invoked when this button is clicked. It runs before
            // dismiss, so it executes while the dialog is still showing.
            btnNegative.setOnClickListener {
                negativeBtnListener?.invoke()
                dismiss()
            }
            // The same rule applies here: positiveBtnListener, if set, runs before the dialog
            // closes.
            btnPositive.setOnClickListener {
                positiveBtnListener?.invoke()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initDialog()
        // Width example: on a 1080-pixel-wide screen, 1080 * 0.85 = 918.0, which toInt truncates
        // to 918 pixels.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): DialogMainWarningBinding {
        return DialogMainWarningBinding.inflate(inflater, parent, false)
    }
}
