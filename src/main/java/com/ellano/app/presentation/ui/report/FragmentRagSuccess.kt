package com.ellano.app.presentation.ui.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.auth.ui.PasswordResetBackCallback
import base.BaseBindingFragment
import app.ui.dialog.AppHelper.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.CardRowBinding
import app.resources2.ResourceIds

/**
 * Shows the success screen after a report request; both the button and system back lead away from
 * it.
 */
@AndroidEntryPoint
class FragmentRagSuccess(override val screenName: String = "success_fragment") :
    BaseBindingFragment<CardRowBinding>(){

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CardRowBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Tapping the button returns to the home destination.
        binding.ragSuccesBtn.onClick { findNavController().navigate(ResourceIds.navigation_home) }
        // Tied to the view lifecycle, so this back handler is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, PasswordResetBackCallback(this, 7))
    }
}
