package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellano.app.databinding.DialogDiscoveryCardBinding
import com.microsoft.clarity.enums.CardType
import com.microsoft.clarity.extensions.ImageBackgroundLoader.loadBackgroundImage
import com.microsoft.clarity.extensions.ViewClickHelper.setOnSingleClickListener
import com.microsoft.clarity.listeners.DiscoveryListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoveryCardDialog : BaseDialog<DialogDiscoveryCardBinding>() {

    /**
     * Set only by newInstance. An instance created any other way (the system recreating it after
     * rotation or process restore) has no listener, text or url, and closes in onStart.
     */
    private var shareListener: DiscoveryListener? = null

    private var text: String? = null
    private var url: String? = null

    companion object {
        fun newInstance(
            text: String?,
            url: String?,
            _shareListener: DiscoveryListener
        ): DiscoveryCardDialog {
            val dialog = DiscoveryCardDialog()
            dialog.shareListener = _shareListener
            dialog.text = text
            dialog.url = url
            return dialog
        }
    }

    private fun initDialog() {
        binding.textView.text = text

        binding.imgViewClose.setOnSingleClickListener { dialog?.dismiss() }

        binding.imgViewShare.setOnSingleClickListener {
            // Buttons are hidden so they are not part of the shared card view.
            binding.imgViewClose.visibility = View.GONE
            binding.imgViewShare.visibility = View.GONE
            // The view goes out while the buttons are GONE. They are shown again as soon as this
            // call returns, so the listener must capture the view before returning.
            shareListener?.onShareListener(binding.root, CardType.DAILY_AFFIRMATION, -1L)
            binding.imgViewClose.visibility = View.VISIBLE
            binding.imgViewShare.visibility = View.VISIBLE
        }

        binding.photoView2.loadBackgroundImage(url, binding.textView)
    }

    override fun onStart() {
        super.onStart()
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (shareListener == null) {
            dismiss()
            return
        }
        // Runs on every onStart, so the listeners and the background image are set up again each
        // time the dialog restarts.
        initDialog()
        // The full-screen size is set in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogDiscoveryCardBinding {
        return DialogDiscoveryCardBinding.inflate(inflater, container, false)
    }
}
