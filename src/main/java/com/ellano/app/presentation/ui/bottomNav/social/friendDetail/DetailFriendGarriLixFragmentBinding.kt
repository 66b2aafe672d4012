/*
 * Shows a friend's birth chart, using the "id" and "name" fragment arguments. Setup asks the view
 * model for the friend's chart data and forwards the house, aspect, identity and element lists to
 * the shared chart model. When the planets arrive, it loads the chart image and builds a
 * three-item sign list. A three-page ViewPager2 and three text tabs stay in step because swipes
 * and tab taps both go through setCurrentTextTab, which restyles the tabs and moves the pager.
 * Tapping the chart image opens it in a dialog that can share a bitmap of it.
 */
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
import app.ui.garrilix.ChartType
import app.ui.garrilix.GarriLixPagerAdapter
import app.ui.garrilix.PlanetSignAdapter
import com.bumptech.glide.ImageShareHelper
import com.ellano.app.databinding.FragmentGarriLixBinding
import com.ellano.app.presentation.ui.appDialogs.ImageDialog
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen name defaults to the social profile chart value, which is passed to the generated
 * Hilt base class.
 */
@AndroidEntryPoint
class DetailFriendGarriLixFragmentBinding(
    override val screenName: String = "social_profile_garrilix"
) : Hilt_DetailFriendGarriLixFragmentBinding<FragmentGarriLixBinding>() {

    /**
     * The view model is scoped to this fragment, so each visit to the screen gets its own instance
     * and sends its own requests.
     */
    private val viewModel: GarriLixBasicPlanetsVM by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGarriLixBinding {
        // Passing false inflates the view without adding it to the container.
        return FragmentGarriLixBinding.inflate(inflater, container, false)
    }

    //on this screen we will show sign list and signs detail
    override fun initView() {
        // The event is tracked with the current user's id, which is null if the user data has not
        // loaded yet.
        adjustEventUtil.trackEvent("6938y8", sharedDataViewModel.userVoLiveData.value?.id)
        initIntersitial("andGarriLixInterstitial", 1)
        // requireArguments throws if the fragment has no arguments. A missing "id" becomes the
        // text "null" through toString rather than failing. Both requests use this same id.
        viewModel.onExecuteServiceFriend(requireArguments().getString("id").toString())
        viewModel.executeServiceBcBasicPlanetFriend(requireArguments().getString("id").toString())
        // The title is the friend's name, then " - ", then the birth label. A missing name also
        // shows as "null".
        binding.closeToolbar.toolbarTxtViewTitle.text =
            requireArguments().getString("name") + " - " + getString(R.string.btm_birth)

        AppHelper.setOnClickAction(binding.closeToolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        // These four lists are only forwarded to the shared chart. The screen itself never reads
        // them; its pages observe the shared model.
        viewModel.houseEntitiesState.observe(viewLifecycleOwner) {
            sharedDataViewModel.chartData.houses.value = it
        }
        viewModel.aspectEntitiesState.observe(viewLifecycleOwner) {
            sharedDataViewModel.chartData.aspects.value = it
        }
        viewModel.identitiesState.observe(viewLifecycleOwner) {
            sharedDataViewModel.chartData.identities.value = it
        }
        viewModel.elementsState.observe(viewLifecycleOwner) {
            sharedDataViewModel.chartData.elements.value = it
        }
        // The planets come with the chart image's URL.
        viewModel.planetsState.observe(viewLifecycleOwner) {
            // A null state passes a null URL to the image loader. The sign list is built only when
            // the state has planets.
            GlideImageLoader.loadImage(binding.imgViewChartImage, it?.natalChart)
            it?.planets?.let { planets -> initSignsCircleList(planets) }        //create circle list
        }

        binding.txtViewAsk.isVisible = false

        //show detail garriLix card image zoom
        imgClick()

        //init viewPager
        viewPager()

        // The progress dialog follows the model's loading flag every time the flag changes.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

    }

    /**
     * On each tap, the dialog gets the chart URL stored in planetsState at that moment, or an
     * empty string if no planets have arrived.
     */
    private fun imgClick() {
        binding.imgViewChartImage.setOnClickListener {
            Bundle().apply {
                putInt("map_view", 1)
            }
            ImageDialog(viewModel.planetsState.value?.natalChart ?: "", shareListener = {
                val capturedBitmap: Bitmap = ImageShareHelper.viewToBitmap(it)
                val shareImage = ImageShareHelper.saveBitmapToUri(capturedBitmap, requireContext())
                if (shareImage != null) {
                    ImageShareHelper.shareImage(shareImage, requireActivity())
                }
            }).show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
        }
    }


    //initialize sign list
    private fun initSignsCircleList(planets: PlanetsVO) {
        // Each planet is paired with its icon in display order: ascendant, then moon, then sun.
        val planetResList = listOf(
            planets.ascendant to R.drawable.ic_asc_pl_circle,
            planets.moon to R.drawable.ic_statisticsmoon,
            planets.sun to R.drawable.ic_statisticssun
        )
        val signAdapter = PlanetSignAdapter(planetResList)
        binding.recyclerViewCircleSign.adapter = signAdapter
    }

    //we need changes UI textView tab
    private fun setCurrentTextTab(currentSelectedTab: GarriLix) {
        val selectItem = AppHelper.getDrawable(requireContext(), R.drawable.bg_select_btn_chart)
        val unSelectedItem = AppHelper.getDrawable(requireContext(), R.drawable.bg_unselect_btn_chart)
        val selectedTextColor = AppHelper.getColor(requireContext(), R.color.titleTextColor)
        val unselectedTextColor = AppHelper.getColor(requireContext(), R.color.colorTextProfile)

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
            GarriLix.Houses -> {
                binding.garriLixChipHouses.apply {
                    background = unSelectedItem
                    setTextColor(unselectedTextColor)
                }
                binding.viewPager2.currentItem = 0 // Index of first page
            }

            GarriLix.Identity -> {
                binding.garriLixIdenty.apply {
                    background = unSelectedItem
                    setTextColor(unselectedTextColor)
                }
                binding.viewPager2.currentItem = 2 // Page index for Identity
            }

            GarriLix.Aspects -> {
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
                // These positions must match the page indexes in setCurrentTextTab and the
                // adapter's page order. Any other position leaves the tabs as they are.
                when (position) {
                    0 -> setCurrentTextTab(GarriLix.Houses)
                    1 -> setCurrentTextTab(GarriLix.Aspects)
                    2 -> setCurrentTextTab(GarriLix.Identity)
                }
            }
        })
        // The pages of a chart without the planet page: houses, aspects, identity.
        binding.viewPager2.adapter = GarriLixPagerAdapter(this, ChartType.BETWEEN_BIRTH_CHART)
        // A tab tap restyles the tabs and changes the pager page. The page callback then calls
        // setCurrentTextTab again for the same tab.
        binding.garriLixChipHouses.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", GarriLix.Houses.name)
            setCurrentTextTab(GarriLix.Houses)
        }

        binding.garriLixIdenty.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", GarriLix.Identity.name)
            setCurrentTextTab(GarriLix.Identity)
        }

        binding.garriLixChipAngles.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("tab_dimensions", GarriLix.Aspects.name)
            setCurrentTextTab(GarriLix.Aspects)
        }
    }

}
