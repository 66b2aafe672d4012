/*
 * Shows the screen that confirms a report request and decides where the user goes next. The button
 * opens the home destination. System back is handled by RagSuccessBackCallback, which setupViews
 * registers, and it opens the question fragment instead of popping the back stack.
 */
package com.ellano.app.presentation.ui.report

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.ReportBindingFragment
import app.ui.dialog.AppHelper.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CardRowBinding
import app.resources2.ResourceIds

@AndroidEntryPoint
class FragmentRagSuccess(override val screenName: String = "success_fragment") :
    ReportBindingFragment<CardRowBinding>(){

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CardRowBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.ragSuccesBtn.setOnClickAction { findNavController().navigate(ResourceIds.navigation_home) }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // A recreated view registers its own callback.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, RagSuccessBackCallback(this))
    }
}

/**
 * System back on the success screen (stands for PasswordResetBackCallback's report kind): opens the
 * questions list, where the requested report is listed.
 */
class RagSuccessBackCallback(private val fragment: FragmentRagSuccess) : OnBackPressedCallback(true) {
    /**
     * No arguments and no NavOptions are passed, so nothing is popped before the destination is
     * added.
     */
    override fun handleOnBackPressed() {
        fragment.findNavController().navigate(ResourceIds.questionFragment, null, null)
    }
}
