/*
 * Shows the natal chart's aspect list in a vertical RecyclerView fed by
 * sharedDataViewModel.angleList. Taps go through a click lambda that either opens the premium
 * screen or navigates to the shared detail screen. The lock threshold and the premium flag are
 * both read at tap time, so a change to either applies on the next tap without rebuilding the
 * list.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixAspectAdapter
import com.ellano.app.databinding.FragmentAspectListBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.TabContent
import com.ellano.app.utils.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * screenName has a default, so Kotlin also generates a no-argument constructor, which the
 * framework needs when it recreates the fragment.
 */
@AndroidEntryPoint
class AspectListFragmentBinding(
    override val screenName: String = "birth_chart_aspect"
) : BaseFragment<FragmentAspectListBinding>(),
    TabContent {
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentAspectListBinding =
        FragmentAspectListBinding.inflate(inflater, container, false)

    override fun initView() {
        service()
    }

    private fun service() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view; each
        // emission swaps in a new adapter built from a mutable copy of the list.
        sharedDataViewModel.angleList.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = GarriLixAspectAdapter(it.toMutableList(), this, clickListener)
        }
    }

    // Locked items open the premium screen for non-premium users, others open the detail screen.
    private val clickListener: (Int) -> Unit = { index ->
        if( mainActivity.viewModel.garriLixIndexAngles <= index&&!sharedDataViewModel.userIsPremium){
            // Indices from garriLixIndexAngles upward are locked. With a value of 3, items 0–2
            // open and 3 onward show premium.
            ViewClickHelper.showPremium(findNavController(),getPremiumName())

        }else {
            // The house list sends type 0 through this same action, so type 1 tells the detail
            // screen the index is an aspect position.
            val bundle = bundleOf("index" to index, "type" to 1)
            firebaseAnalytics.logEventWithParams(
                "view_natal_chart",
                mapOf("content_type" to screenName, "content_id" to screenName)
            )
            findNavController().navigate(R.id.action_fragmentHoroscopes_to_garriLixDetailFragment, bundle)
        }
    }
    override fun showAds() {
        initIntersitial("andSwipeGarriLixInterstitial", 1)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
