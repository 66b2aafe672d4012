/*
 * Shows a screen whose toolbar back button pops the parent fragment manager's back stack. Its
 * description text follows the view model's contentState, set anew on each value it emits.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.ViewBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.FragmentWhatWeDoBinding
import com.ellano.app.R
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class WhatWeDoFragment(
    override val screenName: String = "what_we_do"
) : ViewBindingFragment<FragmentWhatWeDoBinding>() {

    private val viewModel: WhatWeDoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWhatWeDoBinding {
        return FragmentWhatWeDoBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding!!.toolbar.apply {
            imgViewBack.setOnClickAction{
                parentFragmentManager.popBackStack()
            }
            title.text = getString(R.string.what_we_do)
        }

        // Tied to viewLifecycleOwner, so the observer is dropped with the view and each new view
        // setup gets a fresh one. Each emitted value replaces the whole description text.
        viewModel.contentState.observe(viewLifecycleOwner){
            binding!!.textViewDescription.text = it
        }
    }
}
