package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.youTwo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.HarmonyBetweenViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBetweenYouTwoBinding
import harmony.HarmonyPagerAdapter
import harmony.HarmonyType
import com.ellano.app.R
import tabs.TabAdapter
import app.ui.dialog.GlideImageLoader
import utils.ViewExtensions
import youtwo.YouTwoBaseFragment

/**
 * Screen comparing the signed-in user (left) with another profile (right), using the name,
 * photoUrl, id and isPublicUser arguments; screenName is returned from getScreenName.
 */
@AndroidEntryPoint
class YouTwoHarmonyFragment(private val screenName: String = "harmony_screen_between_you_two") :
    YouTwoBaseFragment<FragmentBetweenYouTwoBinding>() {

    val viewModel: HarmonyBetweenViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBetweenYouTwoBinding {
        val inflate = FragmentBetweenYouTwoBinding.inflate(inflater, container, false)
        return inflate
    }

    override fun setupView() {
        val name = arguments?.getString("name")
        val imageUrl = arguments?.getString("photoUrl")
        val id = arguments?.getString("id")

        if (name != null) {

            binding.textViewRightName.text = name
            GlideImageLoader.loadImage(binding.imageViewRight, imageUrl, isCircle = true)
        }
        if (id != null) {
            // With no tab data yet, fetch it and let the inputOne observer build the pager when it
            // arrives; otherwise build it at once from the held value, e.g. after the view is
            // recreated.
            if (viewModel.inputOne.value == null) {
                viewModel.fetchDataOne(id)
            } else {
                setupViewPager(
                    userId = id,
                    tabList = viewModel.inputOne.value!!
                )
            }

        }
        viewModel.inputOne.observe(viewLifecycleOwner) { tabList ->
            if (tabList != null) {
                setupViewPager(userId = id, tabList = tabList)
            }
        }

        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            handleResultState(state)
        }

        // Tab 1 hides the left avatar; INVISIBLE keeps its space so the layout does not shift
        // between tabs.
        viewModel.tabEvent.observe(viewLifecycleOwner) { index ->
            if (index == 1) {

                binding.imageViewLeft.visibility = View.INVISIBLE

            } else {
                binding.imageViewLeft.visibility = View.VISIBLE

            }
        }
        ViewExtensions.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().navigateUp()
        }
        val title = getString(R.string.between_you_two)
        binding.toolbar.title.setText(title)
    }

    fun setupViewPager(userId: String?, tabList: List<*>) {
        val tabTitleList = listOf(
            getString(R.string.weekly_uyum),
            getString(R.string.genel_uyum)
        )
        // A missing argument counts as false.
        val isPublicUser = arguments?.getBoolean("isPublicUser", false) == true
        val imageUrl = mainViewModel.summary
        GlideImageLoader.loadImage(binding.imageViewLeft, imageUrl, isCircle = true)
        val name = mainViewModel.userInfo.value?.name
        binding.textViewLeftName.text = name
        val dateField = binding.includeTabBar
        val tabAdapter = TabAdapter(tabTitleList) { title, data ->
            if (data == 0) {

                (dateField.secondSectionLayout as ViewPager2).currentItem = data
                viewModel.setTabIndex(data)
            } else {
                (dateField.secondSectionLayout as ViewPager2).currentItem = data
                viewModel.setTabIndex(data)


            }
        }

        (dateField.firstRecyclerView as RecyclerView).adapter = tabAdapter
        // The selected tab comes from the view model, so the highlighted tab survives view
        // recreation.
        tabAdapter.selectedIndex = viewModel.selectedTab
        tabAdapter.notifyDataSetChanged()

        (dateField.secondSectionLayout as ViewPager2).apply {
            // Swiping is off; pages change only through the tab adapter callback.
            isUserInputEnabled = false

            // userId must be non-null here; a null id throws at the !! below.
            adapter = HarmonyPagerAdapter(
                this@YouTwoHarmonyFragment,
                tabList,
                userId!!,
                HarmonyType.BETWEEN,
                isPublicUser,
                viewModel.inputTwo.value
            )
            // Two tabs, two pages: both stay alive so switching tabs does not rebuild them.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(androidx.viewpager2.widget.d_2(dateField))
        }
    }
    override fun getScreenName(): String {
        return screenName
    }
}
