package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixPageAdapter
import com.ellano.app.adapter.garriLixAdapter.SignAdapter
import com.ellano.app.databinding.FragmentGarriLixBinding
import com.ellano.app.presentation.ui.appDialogs.ImageDialog
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.t4.b
import com.microsoft.clarity.yj.c
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

class DetailFriendGarriLixFragmentBinding(
    override val screenName: String = "social_profile_garrilix"
) : Hilt_DetailFriendGarriLixFragmentBinding<FragmentGarriLixBinding>() {

    private val viewModel: GarriLixBasicPlanetsVM by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGarriLixBinding {
        return FragmentGarriLixBinding.inflate(inflater, container, false)
    }

    //on this screen we will show sign list and signs detail
    override fun initView() {
        adjustEventUtil.trackEvent("6938y8")
        initIntersitial("andGarriLixInterstitial", 1)
        // A missing "id" argument becomes the string "null" here, so both requests still run with
        // that text as the id.
        viewModel.onExecuteServiceFriend(requireArguments().getString("id").toString())
        viewModel.executeServiceBcBasicPlanetFriend(requireArguments().getString("id").toString())
        // A missing "name" argument shows as "null" in the title, because Kotlin string
        // concatenation prints null as text.
        binding.closeToolbar.toolbarTxtViewTitle.text =
            requireArguments().getString("name") + " - " + getString(R.string.btm_birth)

        viewModel.garriLixUrl.observe(viewLifecycleOwner) { url ->
            GlideImageLoader.loadImage(binding.imgViewChartImage, url)
        }

        AppHelper.setOnClickAction(binding.closeToolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        // These four lists are only forwarded to sharedDataViewModel. The screen itself never
        // reads them, so consumers must observe the shared model.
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
        viewModel.planetsData.observe(viewLifecycleOwner) {
            initSignsCircleList(it)        //create circle list
        }

        binding.txtViewAsk.isVisible = false

        //show detail garriLix card image zoom
        imgClick()

        //init viewPager
        viewPager()

        // The progress dialog follows the view model's loading flag for as long as the view
        // lifecycle lasts.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

    }

    private fun imgClick() {
        binding.imgViewChartImage.setOnClickListener {
            Bundle().apply {
                putInt("map_view", 1)
            }
            // A null chart URL opens the dialog with an empty string.
            ImageDialog(viewModel.garriLixUrl.value ?: "", onShareClick = {
                val capturedBitmap: Bitmap? = c.a(it)
                val shareImage = c.b(capturedBitmap,"screenshot.png",requireContext())
                if (shareImage != null) {
                    // Sharing is skipped when no image file was produced.
                    c.c(shareImage,requireActivity())
                }
            }).show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
        }
    }


    //initialize sign list
    private fun initSignsCircleList(planets: a) {
        // Each planet value is paired with its own icon, so the order here sets how the pairs
        // reach SignAdapter.
        val planetResList = listOf(
            planets.d() to R.drawable.ic_asc_pl_circle,
            planets.c() to R.drawable.ic_statisticsmoon,
            planets.a() to R.drawable.ic_statisticssun
        )
        val signAdapter = SignAdapter(planetResList,firebaseAnalytics)
        binding.recyclerViewCircleSign.adapter = signAdapter
    }

    //we need changes UI textView tab
    private fun setCurrentTextTab(currentSelectedTab: b) {
        val selectItem = AppHelper.getDrawable(requireContext(), R.drawable.bg_select_btn_chart)
        val unSelectedItem = AppHelper.getDrawable(requireContext(), R.drawable.bg_unselect_btn_chart)
        val selectedTextColor = AppHelper.getColor(requireContext(), R.color.titleTextColor)
        val unselectedTextColor = AppHelper.getColor(requireContext(), R.color.colorTextProfile)

        // Only these three chips are restyled; any tab type outside the three branches leaves all
        // chips in the same style and the page unchanged.
        val textTabs = listOf(
            binding.garriLixChipHouses,
            binding.garriLixIdenty,
            binding.garriLixChipAngles
        )

        // Default unselected
        for (textView in textTabs) {
            textView.background = selectItem
            textView.setTextColor(selectedTextColor)
        }

        // Set selected tab
        when (currentSelectedTab) {
            // Each branch sets both the chip style and the pager page, so a chip tap also moves
            // the pager, which reports back through onPageSelected.
            b.Houses -> {
                binding.garriLixChipHouses.apply {
                    background = unSelectedItem
                    setTextColor(unselectedTextColor)
                }
                binding.viewPager2.currentItem = 0 // Index of first page
            }

            b.Identity -> {
                binding.garriLixIdenty.apply {
                    background = unSelectedItem
                    setTextColor(unselectedTextColor)
                }
                binding.viewPager2.currentItem = 2 // Page index for Identity
            }

            b.Aspects -> {
                binding.garriLixChipAngles.apply {
                    background = unSelectedItem
                    setTextColor(unselectedTextColor)
                }
                binding.viewPager2.currentItem = 1 // Page index for Aspects
            }

            else -> {

            }
        }
    }

    private fun viewPager() {
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page positions must match the indexes set in setCurrentTextTab (0 Houses, 1
                // Aspects, 2 Identity), so swipes and chip taps highlight the same tab.
                when (position) {
                    0 -> setCurrentTextTab(b.Houses)
                    1 -> setCurrentTextTab(b.Aspects)
                    2 -> setCurrentTextTab(b.Identity)
                }
            }
        })
        binding.viewPager2.adapter = GarriLixPageAdapter(this)
        binding.garriLixChipHouses.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", b.Houses.name)
            setCurrentTextTab(b.Houses)
        }

        binding.garriLixIdenty.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", b.Identity.name)
            setCurrentTextTab(b.Identity)
        }

        binding.garriLixChipAngles.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", b.Aspects.name)
            setCurrentTextTab(b.Aspects)
        }
    }

}
