/*
 * Hosts the birth-chart screen: a chart image, a circle of signs, and three tabs backed by a
 * ViewPager2. initView starts the view model's two service calls and observes its LiveData. The
 * chart URL loads the image, the house, angle, identity, element and detail-flag lists are copied
 * into sharedDataViewModel, and planet data rebuilds the sign list. The three chips and the
 * pager's page callback both route through setCurrentTextTab, which keeps the chip styling and the
 * current page index in step.
 */
package com.ellano.app.presentation.ui.garrilix

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.ellano.app.R
import com.ellano.app.adapter.garriLixAdapter.GarriLixPageAdapter
import com.ellano.app.adapter.garriLixAdapter.SignAdapter
import com.ellano.app.databinding.FragmentGarriLixBinding
import com.ellano.app.presentation.viewModel.SocialShareVM
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM

import dagger.hilt.android.AndroidEntryPoint

import j1.ChartViewer
import o3.AnalyticsUtil
import q3.ImageLoader
import q3.UiUtil

import u0.PlanetsData

import v0.GarriLixTab

@AndroidEntryPoint
class GarriLixFragment(private val screenName: String = "birth_chart") : Hilt_GarriLixFragment<FragmentGarriLixBinding>() {

    private val socialShareVM: SocialShareVM by viewModels()

    private val  viewModel : GarriLixBasicPlanetsVM by viewModels()



    override fun getScreenName(): String {
        return screenName
    }
    /**
     * Observers are bound to viewLifecycleOwner, so each view recreation registers a fresh set and
     * drops the old ones. The service calls run before the observers attach; LiveData still
     * delivers the latest value once observation starts.
     */
    override fun initView() {
        initIntersitial("andGarriLixInterstitial", 1)
        adjustEventUtil.trackEvent("z10zm1")
        viewModel.onExecuteService()
        viewModel.executeServiceBcBasicPlanet()
        viewModel.birtchChartUrl.observe(viewLifecycleOwner) { url ->
            ImageLoader.load(binding.imgViewChartImage, url)
        }

        UiUtil.onClick(binding.closeToolbar.imgViewClose){
            findNavController().popBackStack()

        }



        // These observers only relay values into sharedDataViewModel, so the sharing view model
        // always holds the latest list this view model emitted.
        viewModel.houseListData.observe(viewLifecycleOwner ) {
            sharedDataViewModel.houseList.value=it
        }
        viewModel.angleListData.observe(viewLifecycleOwner ) {
            sharedDataViewModel.angleList.value=it
        }
        viewModel.garriLixIsShowDetail.observe(viewLifecycleOwner ) {
            sharedDataViewModel.setGarriLixIsShowDetail(it)
        }
        viewModel.identiesListData.observe(viewLifecycleOwner ) {
            sharedDataViewModel.identyList.value=it
        }
        viewModel.elementListData.observe(viewLifecycleOwner ) {
            sharedDataViewModel.elementList.value=it
        }
        // Each new PlanetsData emission replaces the whole sign adapter rather than updating it.
        viewModel.planetsData.observe(viewLifecycleOwner ) {
            initSignsCircleList(it)
        }

        UiUtil.onClick(binding.txtViewAsk){
            val bundle = Bundle()
            bundle.putInt("ask_ralterex_click",1)
            findNavController().navigate(R.id.askASK)
        }
        imgClick()
        viewPager()
        // The premium check runs after the tabs and click handlers are set up, so those are
        // already wired if navigation away happens.
        if (showPremiumScreen("garriLix")){
            findNavController().navigate(R.id.action_garriLix_to_runPremium)
        }

        // The progress dialog follows showProgress, which is shown or hidden by whatever value the
        // view model posts.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGarriLixBinding {
        return FragmentGarriLixBinding.inflate(inflater,container,false)
    }

    /**
     * The viewer gets the URL currently held by birtchChartUrl, which is null if no URL has
     * arrived yet.
     */
    private fun imgClick(){
        binding.imgViewChartImage.setOnClickListener {
            var b = Bundle()
            b.putInt("map_view",1)
            ChartViewer.open(requireContext(), viewModel.birtchChartUrl.value) {
                // The share helper draws the fragment's chart ImageView to an ARGB_8888 bitmap,
                // not an image from the viewer. It needs storage permission; without it only a
                // toast is shown. If socialShareVM returns no intent, nothing is started.
                fun share(image: ImageView){
                    AnalyticsUtil.logEvent(firebaseAnalytics,"click_natal_chart_story")
                    if (mainActivity.haveStoragePermission()) {
                        val bitmap = image.drawToBitmap(Bitmap.Config.ARGB_8888)
                        val intent = socialShareVM.share(bitmap)
                        if (intent != null) {
                            startActivity(intent)
                        }

                    } else {
                        UiUtil.showToast(context, getString(R.string.req_permission))
                    }
                }
                share(binding.imgViewChartImage)
            }
        }
    }



    /**
     * The sign order is fourth, first, second, third. For example, signs A, B, C, D in fields
     * first to fourth are shown as D, A, B, C.
     */
    private fun initSignsCircleList(it:PlanetsData) {
        val itemsSign = listOf(
            it.fourthSign,
            it.firstSign,
            it.secondSign,
            it.thirdSign
        )

        val signAdapter = SignAdapter(itemsSign.toMutableList())
        binding.recyclerViewCircleSign.adapter = signAdapter

    }



    /**
     * Every chip is first reset to the default background and gray text, and then only the chosen
     * chip is highlighted. This way exactly one chip looks selected. Tab to page mapping is
     * Houses=0, Aspects=1, Identity=2, and it must match the order in GarriLixPageAdapter and the
     * positions in the page callback.
     */
    private fun setCurrentTextTab (garriLixTab: GarriLixTab)
    {
        val bgDefault =
            requireContext()?.let { UiUtil.getDrawable(it,R.drawable.birt_chart_tab_default) };
        val bgSelected =
            requireContext()?.let { UiUtil.getDrawable(it,R.drawable.birt_chart_tab_selected) }
        val textLightColor : Int = UiUtil.getColor(requireContext(), R.color.textGray)
        val textDarkColor : Int = UiUtil.getColor(requireContext(), R.color.textColor75)

        for (tabControl in listOf(
            binding.garriLixChipHouses,
            binding.garriLixIdenty,
            binding.garriLixChipAngles
        )){
            tabControl.background = bgDefault
            tabControl.setTextColor(textLightColor)
        }

        when (garriLixTab){
            GarriLixTab.Houses -> {
                binding.garriLixChipHouses.background = bgSelected
                binding.garriLixChipHouses.setTextColor(textDarkColor)
                // Moving the pager fires onPageSelected, which calls back here with the same tab
                // and reapplies identical styling.
                binding.viewPager2.setCurrentItem(0);
            }
            GarriLixTab.Aspects -> {
                binding.garriLixChipAngles.background = bgSelected
                binding.garriLixChipAngles.setTextColor(textDarkColor)
                binding.viewPager2.setCurrentItem(1);
            }
            GarriLixTab.Identity -> {
                binding.garriLixIdenty.background = bgSelected
                binding.garriLixIdenty.setTextColor(textDarkColor)
                binding.viewPager2.setCurrentItem(2);
            }
        }
    }



    private fun viewPager() {
        // The callback is registered before the adapter is set, so swipes and the first page
        // selection also update the chips. Positions other than 0 to 2 are ignored.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 'position' parametresi, deðiþen sayfanýn indeksini içerir

                when (position) {
                    0 -> {
                        setCurrentTextTab(GarriLixTab.Houses)
                    }
                    1 -> {
                        setCurrentTextTab(GarriLixTab.Aspects)
                    }
                    2 -> {
                        setCurrentTextTab(GarriLixTab.Identity)
                    }
                }

            }

        })
        val pagerAdapter = GarriLixPageAdapter(this)
        binding.viewPager2.adapter = pagerAdapter
        // The chip clicks go through setCurrentTextTab, so styling and page change share one path
        // with swipe selection.
        binding.garriLixChipHouses.setOnClickListener(View.OnClickListener {

            val params = Bundle().apply {
                    putString("tab_dimensions", "Houses")
            }
             setCurrentTextTab(GarriLixTab.Houses)
        }) // viewpager2'de ilk sayfaya götürür

        binding.garriLixIdenty.setOnClickListener(View.OnClickListener {
            val params = Bundle().apply {
                putString("tab_dimensions", "Identity")
            }

            setCurrentTextTab(GarriLixTab.Identity)
        }) // viewpager2'de üçüncü sayfaya götürür

        binding.garriLixChipAngles.setOnClickListener(View.OnClickListener {
            val params = Bundle().apply {
                putString("tab_dimensions", "Aspects")
            }
            setCurrentTextTab(GarriLixTab.Aspects)
        }) // viewpager2'de ikinci sayfaya götürür
    }
}
