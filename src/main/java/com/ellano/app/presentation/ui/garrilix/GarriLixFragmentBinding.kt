/*
 * Shows a birth chart screen by inflating fragment_birth_chart into a MainPageBinding by hand,
 * then wiring a toolbar, an ask link, a tappable chart image, a list of sun, moon and ascendant
 * signs, and a four-page ViewPager2 with matching chips. Chart parts live in the shared
 * sharedDataViewModel. When planets, houses, aspects or identities is empty,
 * GarriLixBasicPlanetsVM loads them, and its observers copy each result back into the shared
 * chart. selectChartTab keeps chip highlighting and the pager page in step; the page-change
 * callback and onResume both call it. onPause saves the scroll position to the view model, and
 * setupViews restores it.
 */
package com.ellano.app.presentation.ui.garrilix

import app.ui.garrilix.GarriLixPagerAdapter
import app.ui.garrilix.ChartType
import app.ui.garrilix.PlanetSignAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.garrilix.BaseBindingFragment
import app.garrilix.GarriLixTabListener
import com.ellano.app.R
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.MainPageBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import com.uxcam.UXCam

/**
 * Hilt entry point, so the viewModels() delegate below can build the injected
 * GarriLixBasicPlanetsVM; screenName defaults to "birth_chart".
 */
@AndroidEntryPoint
class GarriLixFragmentBinding(override val screenName: String = "birth_chart") :
    BaseBindingFragment<MainPageBinding>() {

    /**
     * Scoped to this fragment, so it outlives the view and carries the saved scroll position from
     * onPause to the next setupViews.
     */
    private val viewModel: GarriLixBasicPlanetsVM by viewModels()

    /**
     * ViewBinding'ını oluşturuyor.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainPageBinding {
        // Each required child is looked up in turn, and id always holds the last ID tried, so the
        // error below names the first missing view.
        val view = inflater.inflate(R.layout.fragment_birth_chart, container, false)
        var id = R.id.garriLix_chip_angles
        val garriLixChipAngles = ViewBindings.findChildViewById<TextView>(view, id)
        if (garriLixChipAngles != null) {
            id = R.id.garriLix_chip_houses
            val garriLixChipHouses = ViewBindings.findChildViewById<TextView>(view, id)
            if (garriLixChipHouses != null) {
                id = R.id.garriLix_chip_planets
                val garriLixChipPlanets = ViewBindings.findChildViewById<TextView>(view, id)
                if (garriLixChipPlanets != null) {
                    id = R.id.garriLix_identy
                    val garriLixIdenty = ViewBindings.findChildViewById<TextView>(view, id)
                    if (garriLixIdenty != null) {
                        id = R.id.closeToolbar
                        val closeToolbar = ViewBindings.findChildViewById<android.view.View>(view, id)
                        if (closeToolbar != null) {
                            val toolbarBinding = ToolbarBinding.bind(closeToolbar)
                            id = R.id.imgViewChartImage
                            val imgViewChartImage = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (imgViewChartImage != null) {
                                id = R.id.imgViewChartImageBg
                                // This view and tabLayoutLinearLayout are only checked for
                                // presence; neither is passed into the binding.
                                if ((ViewBindings.findChildViewById<ImageView>(view, id)) != null) {
                                    // The layout root must itself be a NestedScrollView, otherwise
                                    // this cast throws ClassCastException instead of the
                                    // missing-view error; the root fills both the root slot and
                                    // the nestedScroll slot of the binding.
                                    val nestedScroll = view as NestedScrollView
                                    id = R.id.recyclerViewCircleSign
                                    val recyclerViewCircleSign =
                                        ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (recyclerViewCircleSign != null) {
                                        id = R.id.tabLayoutLinearLayout
                                        if ((ViewBindings.findChildViewById<LinearLayout>(view, id)) != null) {
                                            id = R.id.txtViewAsk
                                            val txtViewAsk = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (txtViewAsk != null) {
                                                id = R.id.viewPager2
                                                val viewPager2 =
                                                    ViewBindings.findChildViewById<ViewPager2>(view, id)
                                                if (viewPager2 != null) {
                                                    return MainPageBinding(
                                                        nestedScroll, garriLixChipAngles, garriLixChipHouses,
                                                        garriLixChipPlanets, garriLixIdenty, toolbarBinding,
                                                        imgViewChartImage, nestedScroll, recyclerViewCircleSign,
                                                        txtViewAsk, viewPager2
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, for example a missing txtViewAsk leaves id at
        // R.id.txtViewAsk, and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        /** Main View **/
        val counter = viewModel.scrollPosition.value ?: 0

        // The user id is passed as-is and is null if the shared user data has not loaded yet.
        analyticsEvents.trackEvent("z10zm1", sharedDataViewModel.userVoLiveData.value?.id)


        binding!!.apply {
            /** Header Bölümü **/
            var title = getString(R.string.birth_map_title)
            closeToolbar.title.text = title
            AppHelper.setOnClickAction(closeToolbar.imgViewClose) { findNavController().navigateUp() }
            // The ask link opens the astrologers tab, marked as opened from here.
            AppHelper.setOnClickAction(txtViewAsk) {
                findNavController().navigate(
                    R.id.action_fragmentGarriLix_to_ralterexFragment,
                    Bundle().apply { putInt("ask_ralterex_click", 1) }
                )
            }

            // Kaydedilen kaydırma konumuna geri dön
            nestedScroll.post {
                // Posted so the scroll runs after the view is laid out and has content height; the
                // value falls back to 0 on a first visit, which leaves the screen at the top.
                nestedScroll.scrollTo(0, counter)
            }


            /** Picture Bölümü **/
            sharedDataViewModel.natalChartLiveData.value?.planets?.let {
                // Each pair links a chart value to its icon; if the natal chart or its planets are
                // null, no adapter is set and the list stays empty.
                val linkList = listOf(
                    Pair(it.sun, R.drawable.ic_bc_sun),
                    Pair(it.moon, R.drawable.ic_bc_moon),
                    Pair(it.ascendant, R.drawable.ic_bc_ascendant)
                )
                recyclerViewCircleSign.adapter = PlanetSignAdapter(linkList)
            }

            // Captured once here, so the click below opens whatever image URL was present at
            // setup, even if the LiveData changes later.
            val chartImage = sharedDataViewModel.natalChartLiveData.value?.natalChart
            imgViewChartImage.setOnClickListener {
                val fullScreenChartImageFragment = FullScreenChartImageFragment()
                fullScreenChartImageFragment.arguments = Bundle().apply {
                    putString(AppConstants.CHART_IMAGE, chartImage)
                }
                fullScreenChartImageFragment.show(
                    parentFragmentManager,
                    "FullScreenChartDialog"
                )
            }
            // Uses the same natal chart value as the click handler, which may be null when no
            // chart is loaded.
            GlideImageLoader.loadImage(imgViewChartImage, sharedDataViewModel.natalChartLiveData.value?.natalChart)

            // Eksik veri varsa temel gezegenleri yeniden yükle
            if (sharedDataViewModel.chartData.planets.value.isNullOrEmpty() ||
                sharedDataViewModel.chartData.houses.value.isNullOrEmpty() ||
                sharedDataViewModel.chartData.aspects.value.isNullOrEmpty() ||
                sharedDataViewModel.chartData.identities.value.isNullOrEmpty()) {
                viewModel.loadBasicPlanets()
            }

            /********************************************
             *  ViewModel'den LiveData'ları gözlemliyoruz
             ********************************************/
            viewModel.errorState.observe(viewLifecycleOwner) { error ->
            }

            // signState gözlemcisi
            viewModel.signState.observe(viewLifecycleOwner) { newSigns ->

            }
            // loadingState gözlemcisi
            viewModel.loadingState.observe(viewLifecycleOwner) { newLoadingState ->

            }

            // houseState gözlemcisi
            // Each loaded part is published to the shared chart, which the pages show.
            viewModel.houseEntitiesState.observe(viewLifecycleOwner) { newHouses ->
                sharedDataViewModel.chartData.houses.value = newHouses
            }
            // aspectState gözlemcisi
            viewModel.aspectEntitiesState.observe(viewLifecycleOwner) { newAspects ->
                sharedDataViewModel.chartData.aspects.value = newAspects
            }
            viewModel.contentPlanetsState.observe(viewLifecycleOwner) { newPlanets ->
                sharedDataViewModel.chartData.planets.value = newPlanets
            }
            viewModel.identitiesState.observe(viewLifecycleOwner) { newIdentities ->
                sharedDataViewModel.chartData.identities.value = newIdentities
            }
            // Elements are published too, even though their absence alone never triggers
            // loadBasicPlanets.
            viewModel.elementsState.observe(viewLifecycleOwner) { newElements ->
                sharedDataViewModel.chartData.elements.value = newElements
            }

             // Maps the swiped page to a chart type so the chips follow swipes; any position other
             // than 0 to 3 counts as Planets, which also sends the pager back to page 0.
             viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                 override fun onPageSelected(position: Int) {
                     val chartType = when (position) {
                         0 -> GarriLix.Planets
                         1 -> GarriLix.Houses
                         2 -> GarriLix.Aspects
                         3 -> GarriLix.Identity
                         else -> GarriLix.Planets
                     }
                     selectChartTab(chartType)
                 }
             })
            // The adapter is set after the callback is registered, and it is built with this
            // fragment and the birth chart type.
            viewPager2.adapter = GarriLixPagerAdapter(this@GarriLixFragmentBinding, ChartType.BIRTH_CHART)

            garriLixChipPlanets.setOnClickListener(GarriLixTabListener(this@GarriLixFragmentBinding, 0))
            garriLixChipHouses.setOnClickListener(GarriLixTabListener(this@GarriLixFragmentBinding, 1))
            garriLixIdenty.setOnClickListener(GarriLixTabListener(this@GarriLixFragmentBinding, 2))
            garriLixChipAngles.setOnClickListener(GarriLixTabListener(this@GarriLixFragmentBinding, 3))
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
        }

        // Tagged after all views are wired, using "garriLix" rather than screenName.
        UXCam.tagScreenName("garriLix")
    }


    /**
     * Seçilen sekmeyi vurgular ve sayfayı değiştirir.
     */
    fun selectChartTab(type: GarriLix) {
        // Throws if called after the view is destroyed; its callers, the page-change callback and
        // onResume, only run while the binding exists.
        val binding = binding!!
        // Drawables and colours are fetched on every call; the same unselected drawable object is
        // set on all four chips.
        val unselectedBackground = AppHelper.getDrawable(requireContext(), R.drawable.birthcart_chiper_unselected)
        val selectedBackground = AppHelper.getDrawable(requireContext(), R.drawable.birthcart_chiper_selected)
        val unselectedTextColor = AppHelper.getColor(requireContext(), R.color.colorWhite)
        val selectedTextColor = AppHelper.getColor(requireContext(), R.color.colorA)
        listOf(
            binding.garriLixChipPlanets,
            binding.garriLixChipHouses,
            binding.garriLixIdenty,
            binding.garriLixChipAngles
        ).forEach {
            // Resetting all four chips first means only the chip set below stays highlighted,
            // whatever was selected before.
            it.background = unselectedBackground
            it.setTextColor(unselectedTextColor)
        }
        // A GarriLix value not listed leaves every chip unselected and the page unchanged.
        when (type) {
            GarriLix.Planets -> {
                binding.garriLixChipPlanets.background = selectedBackground
                binding.garriLixChipPlanets.setTextColor(selectedTextColor)
                binding.viewPager2.setCurrentItem(0)
            }

            GarriLix.Houses -> {
                binding.garriLixChipHouses.background = selectedBackground
                binding.garriLixChipHouses.setTextColor(selectedTextColor)
                binding.viewPager2.setCurrentItem(1)
            }

            GarriLix.Aspects -> {
                // The Aspects type highlights the chip named angles and shows page 2.
                binding.garriLixChipAngles.background = selectedBackground
                binding.garriLixChipAngles.setTextColor(selectedTextColor)
                binding.viewPager2.setCurrentItem(2)
            }

            GarriLix.Identity -> {
                binding.garriLixIdenty.background = selectedBackground
                binding.garriLixIdenty.setTextColor(selectedTextColor)
                binding.viewPager2.setCurrentItem(3)
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()

        // Kaydırma konumunu sakla
        val counter = binding!!.nestedScroll.scrollY

        // Read back as counter in setupViews when the view is rebuilt, for example after returning
        // from a screen opened from here.
        viewModel.scrollPosition.setValue(counter)

    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the chip highlight from the page actually shown, for example currentItem 2
        // gives Aspects, which highlights the angles chip and keeps page 2.
        val chartType = when (binding!!.viewPager2.currentItem) {
            0 -> GarriLix.Planets
            1 -> GarriLix.Houses
            2 -> GarriLix.Aspects
            3 -> GarriLix.Identity
            else -> GarriLix.Planets
        }

        selectChartTab(chartType)
    }
}
