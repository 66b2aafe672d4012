/*
 * Shows one image from a URL in a full-screen dialog with a transparent window background, a close
 * button and, only when a share callback was passed in, a share button. onStart wires the buttons
 * and starts the image load each time the dialog starts. A share click hands imgUrl to the share
 * layout, then passes that layout's root view to the callback.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellano.app.databinding.OpenImageDialogBinding
import com.bumptech.glide.request.RequestOptions
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader

class ImageDialog(
    private val imgUrl: String,
    private var shareListener: ((View) -> Unit)? = null
) : BaseDialogFragment<OpenImageDialogBinding>() {

    private fun initDialog() {
        binding.imgViewClose.setOnClickAction { dialog?.dismiss() }
        // Without a shareListener the share button gets no click action at all.
        shareListener?.let { shareListener ->
            binding.imgViewShare.setOnClickAction {
                // The share layout's background receives the image request before the callback
                // gets the root view on the next line.
                GlideImageLoader.loadImage(binding.shareView.background, imgUrl)
                shareListener.invoke(binding.shareView.root)
            }
        }
        GlideImageLoader.loadImage(binding.photoView, imgUrl, RequestOptions().fitCenter())
    }

    override fun onStart() {
        super.onStart()
        initDialog()
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): OpenImageDialogBinding {
        return OpenImageDialogBinding.inflate(inflater, parent, false)
    }

}
