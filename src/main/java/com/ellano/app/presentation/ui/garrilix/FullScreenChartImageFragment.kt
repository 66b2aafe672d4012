package com.ellano.app.presentation.ui.garrilix

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import com.bumptech.glide.request.RequestOptions
import com.ellano.app.databinding.OpenImageDialogBinding

/** Keys of the arguments the birth chart screen hands on. */
object AppConstants {
    /** The chart image's address, for the full-screen chart. */
    const val CHART_IMAGE = "chart_image"
}

/**
 * Shows the birth chart image given under [AppConstants.CHART_IMAGE] over the whole screen; the
 * close button dismisses it.
 */
class FullScreenChartImageFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OpenImageDialogBinding.inflate(inflater, container, false)
        GlideImageLoader.loadImage(binding.photoView, arguments?.getString(AppConstants.CHART_IMAGE), RequestOptions())
        AppHelper.setOnClickAction(binding.imgViewClose) { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
