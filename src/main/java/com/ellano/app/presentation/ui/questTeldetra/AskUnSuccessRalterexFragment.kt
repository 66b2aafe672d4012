/*
 * Shows the failed in-app purchase screen. The toolbar close image and imgViewPrice1 are both
 * passed to h_2.r with a lambda that pops the back stack, returning to whichever destination
 * opened this screen. Unlike the success screen, no back-press callback is added, so system back
 * keeps its default behaviour.
 */
package com.ellano.app.presentation.ui.questTeldetra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.FragmentAskRalterexUnsuccesBinding
import dagger.hilt.android.AndroidEntryPoint
import q3.h_2

@AndroidEntryPoint
class AskUnSuccessRalterexFragment(
    override val screenName: String = "fail_in_app_purchase"
) : Hilt_AskUnSuccessRalterexFragment<FragmentAskRalterexUnsuccesBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAskRalterexUnsuccesBinding =
        FragmentAskRalterexUnsuccesBinding.inflate(inflater, container, false)

    override fun initView() {
        h_2.r(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }
        h_2.r(binding.imgViewPrice1) {
            findNavController().popBackStack()
        }
    }

}
