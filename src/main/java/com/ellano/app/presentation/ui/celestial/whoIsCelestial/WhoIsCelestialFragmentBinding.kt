/*
 * Shows the who-is text as swipeable pages with a circle indicator, under a toolbar with a title
 * and a close button. initView sets up the toolbar first. Then, only when the main activity's view
 * model holds the text, it asks WhoIsCelestialViewModel to split the text for the current language
 * and attaches a WhoIsItemAdapter to the ViewPager2. When that text is null, the pager gets no
 * adapter and the indicator is never linked.
 */
package com.ellano.app.presentation.ui.celestial.whoIsCelestial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentWhoIsCelestialBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial.WhoIsCelestialViewModel

@AndroidEntryPoint
class WhoIsCelestialFragmentBinding(
   private val screenName: String = "who_is_celestial"
) : Hilt_WhoIsCelestialFragmentBinding<FragmentWhoIsCelestialBinding>() {
    private val viewModel by viewModels<WhoIsCelestialViewModel>()
    override fun initView() {
        initToolbar()
        mainActivity.viewModel.whoIsCelestialText?.let {
            binding.viewPager2.adapter = WhoIsItemAdapter(viewModel.getSplitText(it))
            binding.circleIndicator.setViewPager(binding.viewPager2)
        }
    }

    private fun initToolbar() {
        val toolbarBinding = binding.toolbar
        AppHelper.setOnClickAction(toolbarBinding.imgViewClose) {
            // Because inclusive is true, the celestial home destination is popped as well, so
            // closing leaves the whole flow and not only this page.
            findNavController().popBackStack(R.id.celestialHomeFragmentBinding, true)
        }
        toolbarBinding.toolbarTxtViewTitle.text = getString(R.string.who_is_celetial)
    }

    override fun getScreenName(): String = screenName


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWhoIsCelestialBinding {
        return FragmentWhoIsCelestialBinding.inflate(inflater, container, false)
    }
}
