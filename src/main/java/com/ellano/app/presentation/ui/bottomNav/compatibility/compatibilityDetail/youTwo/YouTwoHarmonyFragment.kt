/*
 * Shows a side-by-side compatibility screen between the signed-in user (left) and another profile
 * (right). The other profile's details come from the fragment arguments. The relation's tab data
 * comes from HarmonyBetweenViewModel and is shown in a two-page pager. Observers on the view
 * model's contents, state, parse errors and tab events drive the pager, the loading indicator and
 * the left avatar. The tab strip and pager stay in step through viewModel.setTabIndex and
 * viewModel.selectedTab.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.FragmentBetweenYouTwoBinding
import app.harmony.ForYouPagerAdapter
import app.harmony.HarmonyType
import com.ellano.app.R
import app.planet.ui.CategoryAdapter
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import app.ui.youtwo.TabBarPageChangeCallback
import app.ui.youtwo.YouTwoBaseFragment
import app.ui.youtwo.YouTwoHarmonyLambda
import androidx.lifecycle.Observer
import com.ellano.app.model.compatibilityData.CompatibilityData
import com.ellano.app.model.compatibilityData.relation.CompatibilityMatchData

/**
 * Screen comparing the signed-in user (left) with another profile (right), using the name,
 * photoUrl, id and isPublicUser arguments.
 */
@AndroidEntryPoint
class YouTwoHarmonyFragment(override val screenName: String = "harmony_screen_between_you_two") :
    YouTwoBaseFragment<FragmentBetweenYouTwoBinding>() {

    /**
     * Scoped to the fragment rather than its view, so contents, matchData and selectedTab outlive
     * a view rebuild.
     */
    val viewModel: HarmonyBetweenViewModel by viewModels()

    /**
     * Inflated with attachToRoot false, as a fragment's root view must not be attached by the
     * fragment itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBetweenYouTwoBinding {
        val inflate = FragmentBetweenYouTwoBinding.inflate(inflater, container, false)
        return inflate
    }

    override fun setupView() {
        // Each argument is nullable, and all three are null when the fragment has no arguments.
        val name = arguments?.getString("name")
        val imageUrl = arguments?.getString("photoUrl")
        val id = arguments?.getString("id")

        // The right side is filled only when a name is given; the image load still runs with a
        // null imageUrl.
        if (name != null) {

            binding.textViewRightName.text = name
            GlideImageLoader.loadImage(binding.imageViewRight, imageUrl, isCircle = true)
        }
        if (id != null) {
            // With no tab data yet, fetch it and let the contents observer build the pager when it
            // arrives; otherwise build it at once from the held value, e.g. after the view is
            // recreated.
            if (viewModel.contents.value == null) {
                viewModel.loadRelation(id)
            } else {
                setupViewPager(
                    userId = id,
                    tabList = viewModel.contents.value as List<*>
                )
            }

        }
        // Builds the pager for each non-null contents value, including the one that arrives after
        // loadRelation; id here may be null if the argument is absent.
        viewModel.contents.observe(viewLifecycleOwner) { tabList ->
            if (tabList != null) {
                setupViewPager(userId = id, tabList = tabList as List<*>)
            }
        }

        // The request's loading state and a refused request's message (YouTwoHarmonyLambda kinds 1
        // and 2).
        viewModel.state.observe(viewLifecycleOwner, Observer(YouTwoHarmonyLambda(this, 1)))
        viewModel.compatibilityRepository.parseErrorNotifier.observe(viewLifecycleOwner, Observer(YouTwoHarmonyLambda(this, 2)))

        // INVISIBLE rather than GONE keeps the left avatar's space, so the header layout does not
        // shift between tabs.
        viewModel.tabEvent.observe(viewLifecycleOwner) { index ->
            if (index == 1) {

                binding.imageViewLeft.visibility = View.INVISIBLE

            } else {
                binding.imageViewLeft.visibility = View.VISIBLE

            }
        }
        // Close button action, kind 0 of YouTwoHarmonyLambda.
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose, YouTwoHarmonyLambda(this, 0))
        val title = getString(R.string.between_you_two)
        binding.toolbar.title.text = title
    }

    /**
     * Forwards the loading flag to the base class's showLoading.
     */
    fun onStateChanged(loading: Boolean) = showLoading(loading)

    /**
     * Fills the left side from the shared user data, then builds the tab strip and the pager with
     * two pages whose order matches tabTitleList (index 0 and 1).
     */
    fun setupViewPager(userId: String?, tabList: List<*>) {
        val tabTitleList = listOf(
            getString(R.string.weekly_uyum),
            getString(R.string.genel_uyum)
        )
        // Comparing with == true turns both a missing argument and missing arguments into false.
        val isPublicUser = arguments?.getBoolean("isPublicUser", false) == true
        val imageUrl = sharedDataViewModel.getAvatarUrl()
        GlideImageLoader.loadImage(binding.imageViewLeft, imageUrl, isCircle = true)
        val name = sharedDataViewModel.userVoLiveData.value?.name
        binding.textViewLeftName.text = name
        val dateField = binding.includeTabBar
        // Both branches move the pager to the clicked index and record it in the view model, so
        // selectedTab and tabEvent follow the click.
        val tabAdapter = CategoryAdapter(tabTitleList) { title, data ->
            if (data == 0) {

                dateField.viewPager2.currentItem = data
                viewModel.setTabIndex(data)
            } else {
                dateField.viewPager2.currentItem = data
                viewModel.setTabIndex(data)


            }
        }

        dateField.recyclerView.adapter = tabAdapter
        // Restores the highlighted tab from the view model; notifyDataSetChanged redraws the strip
        // with that selection.
        tabAdapter.selectedIndex = viewModel.selectedTab
        tabAdapter.notifyDataSetChanged()

        dateField.viewPager2.apply {
            // Swiping is off, so pages change only through tab clicks, which also update the view
            // model.
            isUserInputEnabled = false

            // Only CompatibilityData entries reach the adapter, and userId must be non-null here.
            adapter = ForYouPagerAdapter(
                this@YouTwoHarmonyFragment,
                tabList.filterIsInstance<CompatibilityData>(),
                userId!!,
                HarmonyType.BETWEEN,
                isPublicUser,
                viewModel.matchData.value as CompatibilityMatchData?
            )
            // Keeps both pages alive so switching tabs does not recreate them.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(TabBarPageChangeCallback(dateField))
        }
    }
}
