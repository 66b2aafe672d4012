/*
 * Shows the FAQ list in a recycler view. initView asks the view model to load the FAQs, then
 * observes its faqList and builds a new FaqAdapter from each emitted list. The fragment passes
 * itself to the adapter as the selection listener.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ellano.app.databinding.FragmentFaqBinding
import com.ellano.app.presentation.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import q3.ClickHelper.onClick

@AndroidEntryPoint
class FaqFragment(override val screenName: String = "faq") : BaseFragment<FragmentFaqBinding>(),
    FaqAdapter.OnFaqSelectListener {

    private val viewModel: FaqViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFaqBinding.inflate(inflater, container, false)

    override fun initView() {
        viewModel.getFaq()

        binding.toolbar.imgViewClose.onClick {
            findNavController().popBackStack()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces the adapter rather than updating the old one.
        viewModel.faqList.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = FaqAdapter(it, this)
        }
    }

    override fun faqSelectListener(position: Int) {

    }

}
