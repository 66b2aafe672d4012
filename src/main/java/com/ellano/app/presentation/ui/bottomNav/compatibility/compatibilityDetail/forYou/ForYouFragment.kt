/*
 * Shows the compatibility screen for one profile and builds a four-tab pager from the
 * compatibility list held by an activity-scoped HarmonyBetweenViewModel. The profile's id, name
 * and photo URL come from the fragment arguments. setupContent either requests the list through
 * followUser or reuses the result already held, then observes resultState so that each list loaded
 * for this profile rebuilds the tabs through setupTabs. The companion's loadedId is shared by
 * every instance and records which profile the held result belongs to.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.planet.ui.CategoryAdapter
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.ForYouBinding
import app.ui.forYou.ForYouFragmentBase
import app.ui.forYou.ForYouPageChangeCallback
import app.harmony.ForYouPagerAdapter
import app.harmony.HarmonyType
import androidx.lifecycle.Observer
import app.ui.dialog.AppHelper
import app.ui.forYou.ForYouActionHandler
import app.ui.dialog.GlideImageLoader
import app.ui.contract.ViewProvider

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class ForYouFragment(
    override val screenName: String = "harmony_screen_between_for_you",
) : ForYouFragmentBase<ForYouBinding>() {

    /**
     * Scoped to the activity, so the loaded result outlives this fragment's view and is seen by
     * other fragments of the same activity.
     */
    private val viewModel: HarmonyBetweenViewModel by viewModels(ownerProducer = { requireActivity() })

    private companion object {
        /** Profile id the activity-scoped result was last loaded for. */
        var loadedId: String? = null
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewProvider =
        ForYouBinding.inflate(inflater, container, false)

    override fun setupContent() {
        val id = arguments?.getString("id")
        // A result cached for another profile stays until this profile's result replaces it.
        val staleResult = if (id != null && id != loadedId) viewModel.resultState.value else null
        if (id != null) {
            // Load the tabs once per profile; afterwards reuse the cached result
            if (viewModel.resultState.value == null || id != loadedId) {
                // Set before the request so that the next setupContent for the same id reuses the
                // result instead of loading again.
                loadedId = id
                viewModel.followUser(id)
            } else
                setupTabs(id, viewModel.resultState.value as List<CompatibilityData>)
        }

        // A missing name argument passes null into the format string.
        binding.txtViewNane.text = String.format(getString(R.string.for_you_name), arguments?.getString("name"))
        GlideImageLoader.loadImage(binding.circleImageView, arguments?.getString("photoUrl"), isCircle = true)
        AppHelper.setOnClickAction(binding.imgViewBack, action = {
            requireActivity().onBackPressed()
        })

        // Null results and another profile's cached result are skipped, so the tabs are built
        // only from a list loaded for this profile.
        viewModel.resultState.observe(viewLifecycleOwner) {
            // The check uses identity (!==), so only the exact list object captured before the
            // request is skipped, and an equal but newly loaded list still passes. For example,
            // when switching from profile A to B, A's list is captured. LiveData replays A's list
            // on observe and it is skipped, and then B's list builds the tabs.
            it?.takeIf { result -> result !== staleResult }?.let {
                setupTabs(id, it as List<CompatibilityData>)
            }
        }

        // The request's loading state and a refused request's message (ForYouActionHandler kinds
        // 1 and 2).
        viewModel.state.observe(viewLifecycleOwner, Observer(ForYouActionHandler(this, 1)))
        viewModel.compatibilityRepository.parseErrorNotifier.observe(viewLifecycleOwner, Observer(ForYouActionHandler(this, 2)))

        viewModel.summary.observe(viewLifecycleOwner) {
        }
    }

    fun setLoading(loading: Boolean) = showLoading(loading)

    /**
     * The four titles are matched to the pager pages by position, and tapping a title moves the
     * pager to that page. A new adapter is assigned on every call, so a repeated result replaces
     * the pages.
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
            adapter = CategoryAdapter(categories) { _, position ->
                tabBar.viewPager2.currentItem = position
            }
        }
        tabBar.viewPager2.run {
            // Swiping is off, so pages change only through the title bar.
            isUserInputEnabled = false
            val pagerAdapter = ForYouPagerAdapter(
                this@ForYouFragment,
                tabs,
                id ?: "",
                HarmonyType.FOR_YOU,
                false,
                null
            )
            adapter = pagerAdapter
            // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
            // recreate them.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(ForYouPageChangeCallback(pagerAdapter, tabBar))
        }
    }
}
