/*
 * Shows a screen with two text actions: back pops this destination off the navigation back stack,
 * and next moves to the login destination through a navigation action. createViewBinding inflates
 * the layout, and onViewCreated calls initView after the base class setup so both listeners are
 * attached to the inflated views.
 */
package com.ellano.app.presentation.ui.splash.selectLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSelectLanguageDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectLanguageDialogFragment(
    override val screenName: String = "select_lng_setting",
) : BaseFragment<FragmentSelectLanguageDialogBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentSelectLanguageDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun initView() {
        binding.txtViewBack.setOnClickListener {
            // Returns to whichever destination opened this one; nothing is saved before leaving.
            findNavController().popBackStack()
        }

        binding.txtViewNext.setOnClickListener {
            findNavController().navigate(R.id.action_selectLanguageDialogFragment_to_loginFragment)
        }
    }
}
