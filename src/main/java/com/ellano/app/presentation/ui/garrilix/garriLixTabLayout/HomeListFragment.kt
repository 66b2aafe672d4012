/*
 * Lists a birth chart's houses from the shared view model's houseList in a vertical RecyclerView.
 * It rebuilds the adapter from a copy of the list each time the list emits. A tap logs a
 * "view_natal_chart" event with content type "house" and opens the shared detail screen at that
 * position, unless garriLixIsShowDetail is true, in which case personal information opens instead.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixHomeAdapter
import com.ellano.app.databinding.FragmentHomeListBinding
import dagger.hilt.android.AndroidEntryPoint
import u.AdsHost

@AndroidEntryPoint
class HomeListFragment(override val screenName: String = "birth_chart_house") :
    BaseFragment<FragmentHomeListBinding>(), AdsHost {

    /**
     * A tap opens the house detail only while garriLixIsShowDetail is false. Otherwise it goes
     * to personal information.
     */
    private val clickListener: (position: Int) -> Unit = {
        if (!sharedDataViewModel.garriLixIsShowDetail) {
            // Type 0 marks a house for the detail screen, and the aspect list passes 1. The tapped
            // position becomes "index".
            val bundle = bundleOf("index" to it, "type" to 0)
            firebaseAnalytics.logEvent(
                "view_natal_chart",
                "content_type" to "house",
                facebookEventUtil
            )
            findNavController().navigate(R.id.garriLixDetailFragment, bundle)
        } else {
            findNavController().navigate(R.id.personalInformationFragment)
        }

    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeListBinding = FragmentHomeListBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
        service()
    }


    private fun service() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Updates arrive only while this view's lifecycle is active. Each new list gets its own
        // adapter, which discards the previous one along with its scroll state.
        sharedDataViewModel.houseList.observe(viewLifecycleOwner) { houseList ->
            binding.recyclerView.adapter =
                GarriLixHomeAdapter(houseList.toList(), this, clickListener)
        }

    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh layout pass of the whole view every time the fragment returns to the
        // foreground.
        binding.root.requestLayout()
    }

    override fun showAds() {
        initIntersitial("andSwipeGarriLixInterstitial", 1)
    }
}
