/*
 * Shows the screen that follows a successful in-app purchase and sends every exit from it to the
 * consultant screen. initView first records an event through adjustEventUtil. It then passes the
 * toolbar close image and imgViewPrice1 to h_2.r, each with the same navigation action. Finally it
 * registers a back-press callback, so system back also goes forward to the consultant screen
 * rather than popping the back stack.
 */
package com.ellano.app.presentation.ui.questTeldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAskRalterexSuccesBinding
import dagger.hilt.android.AndroidEntryPoint
import q3.h_2

@AndroidEntryPoint
class AskSuccessRalterexFragment(
    override val screenName: String = "SUCCESS_in_app_purchase"
) : Hilt_AskSuccessRalterexFragment<FragmentAskRalterexSuccesBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAskRalterexSuccesBinding = FragmentAskRalterexSuccesBinding.inflate(inflater, container, false)

    override fun initView() {
        adjustEventUtil.a("pldvkp")

        h_2.r(binding.toolbar.imgViewClose) {
            findNavController().navigate(R.id.action_askSuccessRalterexFragment_to_consultantRalterexFragment)
        }
        h_2.r(binding.imgViewPrice1) {
            findNavController().navigate(R.id.action_askSuccessRalterexFragment_to_consultantRalterexFragment)
        }

        // The callback is created enabled and is bound to viewLifecycleOwner, so it is removed
        // when this view is destroyed and cannot fire for a later screen.
        val callbackDashboard = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                findNavController().navigate(R.id.action_askSuccessRalterexFragment_to_consultantRalterexFragment)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callbackDashboard)
    }
}
