/*
 * Runs the onboarding pager. The fragment fills a ViewPager2 when OnboardingViewModel publishes
 * the page list, and it leaves for sign-in when the user skips or presses the button on the last
 * page. initView wires the observer, the buttons and the back handling, and only then requests the
 * pages. System back finishes the host activity instead of going to another destination.
 * nextActivity chooses the destination by API level: Android 13 (TIRAMISU) and newer go to the
 * login/sign-up destination, and older versions go to the login destination.
 */
package com.ellano.app.presentation.ui.splash

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.R
import com.ellano.app.adapter.WelcomeDialogAdapter
import com.ellano.app.databinding.WelcomeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import q3.h_2
import w.a_2

@AndroidEntryPoint
class WelcomeFragment(
    override val screenName: String = "onboarding"
) : Hilt_WelcomeFragment<WelcomeFragmentBinding>() {

    private val viewModel : OnboardingViewModel by viewModels()
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WelcomeFragmentBinding = WelcomeFragmentBinding.inflate(inflater, container, false)

    private fun backFinish(){
        val callbackDashboard = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callbackDashboard)
    }

    private fun executeViewPager() {
        val binding = binding

        viewModel.onboardingList.observe(viewLifecycleOwner){
            // Each emitted list gets a new adapter, and the indicator is re-bound to the pager so
            // that its dot count matches the new item count.
            binding.viewPager2.adapter = WelcomeDialogAdapter(it)
            binding.circleIndicator.setViewPager(this.binding.viewPager2)
        }

        h_2.r(binding.txtViewSkip) {
           nextActivity()
        }
        h_2.r(binding.txtViewButton) {
            try {
                // For example, with three pages the button advances the pager on items 0 and 1,
                // and on item 2 (itemCount - 1) it leaves the screen. Before any list arrives the
                // adapter is null, so the !! throws and the catch only prints the trace, which
                // makes the tap do nothing.
                if (binding.viewPager2.currentItem < binding.viewPager2.adapter!!.itemCount - 1) {
                    binding.viewPager2.currentItem += 1
                } else {
                    nextActivity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The last-page check runs first, so with a single page, position 0 shows
                // txt_allow rather than txt_start. Every page between the first and the last shows
                // txt_next.
                if (position == binding.viewPager2.adapter!!.itemCount - 1) {
                    binding.txtViewButton.text = resources.getString(R.string.txt_allow)
                } else if (position == 0) {
                    binding.txtViewButton.text = resources.getString(R.string.txt_start)
                } else {
                    binding.txtViewButton.text = resources.getString(R.string.txt_next)
                }
            }
        })
    }

     fun nextActivity() {
        a_2.t(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            findNavController().navigate(R.id.action_welcomeFragment_to_loginSignUpFragment)
        } else {
            findNavController().navigate(R.id.action_welcomeFragment_to_loginFragment)
        }
    }

    override fun initView() {
        executeViewPager()
        backFinish()
        viewModel.getOnboarding()
    }

}
