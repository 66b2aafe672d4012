/*
 * Shows the natal chart's house list from sharedDataViewModel.houseList, with the same
 * lock-or-open tap handling as the aspect tab. The lock threshold is garriLixIndexHouse, read from
 * the activity's view model at each tap. Open taps send the tapped position and type 0 to the
 * detail screen that the aspect tab also uses.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixHomeAdapter
import com.ellano.app.databinding.FragmentHomeListBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.TabContent
import com.ellano.app.utils.ViewClickHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The default screenName also yields a no-argument constructor, which fragment recreation relies
 * on.
 */
@AndroidEntryPoint
class HomeListFragmentBinding(
    override val screenName: String = "birth_chart_house"
) : BaseFragment<FragmentHomeListBinding>(), TabContent {
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeListBinding =
        FragmentHomeListBinding.inflate(inflater, container, false)

    override fun initView() {
        service()
    }

    private fun service() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Every new houseList value replaces the whole adapter rather than updating the existing
        // one, and the observer ends with the view lifecycle.
        sharedDataViewModel.houseList.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = GarriLixHomeAdapter(it.toMutableList(), this, clickListener)
        }

    }
    // Locked items open the premium screen for non-premium users, others open the detail screen.
    private val clickListener: (Int) -> Unit = { index ->
        if( mainActivity.viewModel.garriLixIndexHouse<=index&&!sharedDataViewModel.userIsPremium) {
            // Houses at or past garriLixIndexHouse are locked. With 4, items 0–3 open and later
            // ones need premium.
            ViewClickHelper.showPremium(findNavController(), getPremiumName())
        } else {
            // The aspect tab sends 1 under the same key, so 0 marks this index as a house
            // position.
            val bundle = bundleOf("index" to index, "type" to 0)
            // Only a content type is logged here, while the aspect tab logs its screenName as both
            // content type and content id.
            firebaseAnalytics.logEventWith("view_natal_chart", "content_type" to "house")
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
