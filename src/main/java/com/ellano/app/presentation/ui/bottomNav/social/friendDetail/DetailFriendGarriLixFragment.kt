/*
 * Shows a friend's chart screen, driven by the "id" and "name" fragment arguments. The view model
 * loads that friend's data, and its LiveData outputs fill the chart image and a four-item sign
 * grid, or are passed on to sharedDataViewModel. Three chips and a ViewPager2 filled by
 * GarriLixPageAdapter stay in step both ways: a chip click picks a page through setCurrentTextTab,
 * and a swipe reports its position back to the same method. Tapping the chart opens it in a dialog
 * whose action shares a bitmap of the chart view.
 */
package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixPageAdapter
import com.ellano.app.adapter.garriLixAdapter.SignAdapter
import com.ellano.app.data.model.garriLix.GarriLixTab
import com.ellano.app.data.model.planets.BasicPlanets
import com.ellano.app.databinding.FragmentGarriLixBinding
import com.ellano.app.presentation.viewModel.SocialShareVM
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import com.ellano.app.utils.ImageDialogUtils
import com.ellano.app.utils.ImageUtils
import com.ellano.app.utils.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

/**
 * screenName gets a fixed default here and overrides a member of the base fragment.
 */
@AndroidEntryPoint
class DetailFriendGarriLixFragment(
    override val screenName: String = "social_profile_garrilix"
) : Hilt_DetailFriendGarriLixFragment<FragmentGarriLixBinding>() {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and not shared
     * with the page fragments.
     */
    private val viewModel: GarriLixBasicPlanetsVM by viewModels()
    private val socialShareVM: SocialShareVM by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGarriLixBinding {
        return FragmentGarriLixBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        adjustEventUtil.trackEvent("6938y8")
        initIntersitial("andGarriLixInterstitial", 1)
        // Both loads use the same "id" argument; requireArguments throws if the fragment was
        // created without an arguments bundle.
        viewModel.onExecuteServiceFriend(requireArguments().getString("id").toString())
        viewModel.executeServiceBcBasicPlanetFriend(
            requireArguments().getString("id").toString()
        )
        binding.txtViewTitle.text =
            requireArguments().getString("name") + " - " + getString(R.string.properties)
        viewModel.birtchChartUrl.observe(viewLifecycleOwner) {
            ImageUtils.loadImage(binding.imgViewChartImage, it)
        }
        ViewUtils.setSafeOnClickListener(binding.closeToolbar.imgViewClose) {
            findNavController().popBackStack()
        }
        // None of these four lists is shown by this fragment; each new value is only copied into
        // the matching LiveData of sharedDataViewModel.
        viewModel.houseListData.observe(viewLifecycleOwner) {
            sharedDataViewModel.houseList.value = it
        }
        viewModel.angleListData.observe(viewLifecycleOwner) {
            sharedDataViewModel.angleList.value = it
        }
        viewModel.identiesListData.observe(viewLifecycleOwner) {
            sharedDataViewModel.identyList.value = it
        }
        viewModel.elementListData.observe(viewLifecycleOwner) {
            sharedDataViewModel.elementList.value = it
        }
        // Each planets emission builds a new layout manager and adapter, replacing the previous
        // grid contents.
        viewModel.planetsData.observe(viewLifecycleOwner) {
            initSignsCircleList(it)
        }
        // The ask text is always hidden on this friend screen.
        binding.txtViewAsk.isVisible = false
        imgClick()
        viewPager()
        // The premium check runs after the observers and listeners are set up, so navigating to
        // the premium destination happens with the screen already wired.
        if (showPremiumScreen("garriLix")) {
            findNavController().navigate(R.id.premium)
        }

        viewModel.showProgress.observe(viewLifecycleOwner){
            loadingShowDialog(it)
        }
    }

    private fun imgClick() {
        binding.imgViewChartImage.setOnClickListener {
            Bundle().apply {
                putInt("map_view", 1)
            }.let {
                // The dialog shows the latest chart URL, which may still be null if the tap comes
                // before the first emission.
                ImageDialogUtils.showImageDialog(requireContext(), viewModel.birtchChartUrl.value) {
                    // Without storage permission nothing is shared and only a toast is shown.
                    if (mainActivity.haveStoragePermission()) {
                        // The bitmap is drawn from the on-screen ImageView, not from the URL, and
                        // an intent is started only when share returns one.
                        socialShareVM.share(
                            binding.imgViewChartImage.drawToBitmap(
                                Bitmap.Config.ARGB_8888
                            )
                        )?.let { intent ->
                            startActivity(intent)
                        }
                    } else
                        ViewUtils.showToast(context, getString(R.string.req_permission))

                }
            }
        }
    }

    /**
     * Four signs of sun, moon, ascendant and mercury, in that order, fill one row because the grid
     * below has a span count of 4.
     */
    private fun initSignsCircleList(planet: BasicPlanets) {
        val signs = listOf(
            planet.sun,
            planet.moon,
            planet.ascendant,
            planet.mercury
        )
        binding.recyclerViewCircleSign.let {
            it.layoutManager = GridLayoutManager(requireContext(), 4, GridLayoutManager.VERTICAL, false)
            it.adapter = SignAdapter(signs.toMutableList())
        }
    }

    /**
     * Every call first resets all three chips to the unselected look and then highlights only the
     * chip for the given tab. For example, Aspects highlights the angles chip and moves the pager
     * to page 1. Tab values without a branch leave all chips unselected and the pager unmoved.
     */
    private fun setCurrentTextTab(tab: GarriLixTab) {
        val buttonUnSelect = ViewUtils.getDrawableCompat(requireContext(), R.drawable.background_chip_button_select)
        val buttonSelect = ViewUtils.getDrawableCompat(requireContext(), R.drawable.background_chip_button)

        val colorUnSelect = ViewUtils.getColorCompat(requireContext(), R.color.greyishBrown)
        val colorSelect = ViewUtils.getColorCompat(requireContext(), R.color.cardColor)

        val btnList = listOf(
            binding.garriLixChipHouses,
            binding.garriLixIdenty,
            binding.garriLixChipAngles
        )

        btnList.forEach {
            it.background = buttonUnSelect
            it.setTextColor(colorUnSelect)
        }

        when (tab) {
            GarriLixTab.Houses -> {
                binding.garriLixChipHouses.apply {
                    background = buttonSelect
                    setTextColor(colorSelect)
                }
                // These page indexes must match the order of the pages in GarriLixPageAdapter.
                binding.viewPager2.currentItem = 0
            }

            GarriLixTab.Aspects -> {
                binding.garriLixChipAngles.apply {
                    background = buttonSelect
                    setTextColor(colorSelect)
                }
                binding.viewPager2.currentItem = 1

            }

            GarriLixTab.Identity -> {
                binding.garriLixIdenty.apply {
                    background = buttonSelect
                    setTextColor(colorSelect)
                }
                binding.viewPager2.currentItem = 2

            }

            else -> {}
        }
    }

    /**
     * Registers the page callback, attaches the adapter and sets the chip click listeners. A chip
     * click moves the pager, and the callback then calls setCurrentTextTab again with the same
     * tab. That second call sets the same item, so the pager does not switch pages again.
     */
    private fun viewPager() {
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions must match the tab order in setCurrentTextTab and the page order of
                // GarriLixPageAdapter.
                when (position) {
                    // Positions outside 0 to 2 match no branch and change nothing.
                    0 -> setCurrentTextTab(GarriLixTab.Houses)
                    1 -> setCurrentTextTab(GarriLixTab.Aspects)
                    2 -> setCurrentTextTab(GarriLixTab.Identity)
                }
            }
        })
        binding.viewPager2.adapter = GarriLixPageAdapter(this)
        // Each chip click only calls setCurrentTextTab, which moves the pager.
        binding.garriLixChipHouses.setOnClickListener {
            Bundle().apply {
                putString("tab_dimensions", "Houses")
            }
            setCurrentTextTab(GarriLixTab.Houses)
        }
        binding.garriLixIdenty.setOnClickListener {
            Bundle().apply {
                putString("tab_dimensions", "Identity")
            }
            setCurrentTextTab(GarriLixTab.Identity)
        }
        binding.garriLixChipAngles.setOnClickListener {
            Bundle().apply {
                putString("tab_dimensions", "Aspects")
            }
            setCurrentTextTab(GarriLixTab.Aspects)
        }
    }
}
