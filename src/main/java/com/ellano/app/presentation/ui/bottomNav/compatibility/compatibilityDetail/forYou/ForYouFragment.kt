package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.planet.ui.CategoryAdapter
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ForYouBinding
import foryou.ActivityComponentBase
import foryou.ForYouPageChangeCallback
import app.harmony.ForYouPagerAdapter
import harmony.PagerType
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.ui.contract.ViewProvider

@AndroidEntryPoint
class ForYouFragment(
    override val screenName: String = "harmony_screen_between_for_you",
) : ActivityComponentBase<ForYouBinding>() {

    /**
     * Scoped to the activity, so a loaded result outlives this fragment and is reused when it is
     * recreated.
     */
    private val viewModel: HarmonyBetweenViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider =
        ForYouBinding.inflate(inflater, container, false)

    override fun setupContent() {
        val id = arguments?.getString("id")
        if (id != null) {
            // Load the tabs once; afterwards reuse the cached result
            if (viewModel.resultState.value == null)
                // Only starts the load; the tabs are built by the resultState observer once a
                // result arrives.
                viewModel.followUser(id)
            else
                setupTabs(id, viewModel.resultState.value!!)
        }

        binding.txtViewNane.text = String.format(getString(R.string.for_you_name), arguments?.getString("name"))
        GlideImageLoader.loadImage(binding.circleImageView, arguments?.getString("photoUrl"), isCircle = true)
        AppHelper.setOnClickAction(binding.imgViewBack, collection = {
            requireActivity().onBackPressed()
        })

        // Null results are skipped, so the tabs are built only from a loaded list.
        viewModel.resultState.observe(viewLifecycleOwner) {
            it?.let {
                setupTabs(id, it)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {

        }

        viewModel.summary.observe(viewLifecycleOwner) {
        }
    }

    /**
     * The four labels line up by index with the pager pages: tapping a tab sets the current page
     * to its position.
     */
    private fun setupTabs(id: String?, tabs: List<CompatibilityData>) {
        val categories = listOf(
            getString(R.string.today),
            getString(R.string.weekly),
            getString(R.string.birth_map_foryou_title),
            getString(R.string.biorythm)
        )
        val tabBar = binding.includeTabBar
        tabBar.recyclerView.run {
            adapter = CategoryAdapter(categories) {
                tabBar.viewPager2.currentItem = it.first
            }
        }
        tabBar.viewPager2.run {
            // Swiping is off, so pages change only through the tab bar.
            isUserInputEnabled = false
            val pagerAdapter = ForYouPagerAdapter(
                this@ForYouFragment,
                tabs,
                id ?: "",
                PagerType.FOR_YOU,
                false,
                null
            )
            adapter = pagerAdapter
            // With four pages this keeps every page alive while switching tabs.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(ForYouPageChangeCallback(pagerAdapter, tabBar))
        }
    }
}
