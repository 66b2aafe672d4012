/*
 * Shows a detail page for one chart: it builds its view binding by looking up each required child
 * view, then fills the page from GarriLixBasicPlanetsVM. In setupContent each group of data is
 * either reused from state the view model already holds or requested with the id from the
 * arguments and then observed. Planet signs fill a RecyclerView, and the chart image is loaded
 * from the natal chart value. The houses, aspects, identities and elements states are copied into
 * sharedDataViewModel.chartData. Three chips and a ViewPager2 are kept in step through
 * updateChipSelection, which runs from page changes and from onResume, and onCreate must fill id
 * from the arguments before setupContent reads it.
 */
package app.taldafen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.compatibility.ObserverAdapter
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.ui.binding2.GarriLixBinding
import app.ui.garrilix.GarriLixPagerAdapter
import app.ui.garrilix.ChartType
import app.ui.garrilix.PlanetSignAdapter
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO
import com.ellano.app.model.garrilixData.garriLixContent.GarriLix
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GarriLixFragment : GarriLixPageBase<GarriLixBinding>() {
    /**
     * Assigned only in onCreate, and only when arguments is non-null; getCurrentScreenName reads
     * it.
     */
    override lateinit var screenName: String
    /**
     * Sent to both loading calls of the view model; it is an empty string when the "id" key is
     * absent.
     */
    private lateinit var id: String

    /**
     * Scoped to this fragment, so its states outlive a recreated view, which lets setupContent
     * skip a reload when a value is already present.
     */
    val viewModel: GarriLixBasicPlanetsVM by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): GarriLixBinding {
        // attachToParent is false, so parent only supplies layout parameters and the caller
        // attaches the view.
        val from = inflater.inflate(LayoutResources.fragment_harmony_garrilix, parent, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = ResourceIds.garriLix_chip_angles
        // missingId is set before each lookup, so a null result falls through to the throw with
        // the id that failed; if viewPager2 is absent, for example, the message names viewPager2.
        val chipAngles = ViewBindings.findChildViewById<TextView>(from, missingId)
        if (chipAngles != null) {
            missingId = ResourceIds.garriLix_chip_houses
            val chipHouses = ViewBindings.findChildViewById<TextView>(from, missingId)
            if (chipHouses != null) {
                missingId = ResourceIds.garriLix_identy
                val chipIdentity = ViewBindings.findChildViewById<TextView>(from, missingId)
                if (chipIdentity != null) {
                    missingId = ResourceIds.imgViewChartImage
                    val chartImage = ViewBindings.findChildViewById<ImageView>(from, missingId)
                    if (chartImage != null) {
                        missingId = ResourceIds.imgViewChartImageBg
                        // This view and tabLayoutLinearLayout are only checked for presence and
                        // are not passed into the binding.
                        if (ViewBindings.findChildViewById<ImageView>(from, missingId) != null) {
                            // The root is cast to NestedScrollView, and the same instance is
                            // passed as both the root and the scroll view that onPause reads.
                            val infoScrollView = from as NestedScrollView
                            missingId = ResourceIds.recyclerViewCircleSign
                            val signList = ViewBindings.findChildViewById<RecyclerView>(from, missingId)
                            if (signList != null) {
                                missingId = ResourceIds.tabLayoutLinearLayout
                                if (ViewBindings.findChildViewById<LinearLayout>(from, missingId) != null) {
                                    missingId = ResourceIds.txtViewAsk
                                    val askText = ViewBindings.findChildViewById<TextView>(from, missingId)
                                    if (askText != null) {
                                        missingId = ResourceIds.viewPager2
                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(from, missingId)
                                        if (viewPager != null) {
                                            return GarriLixBinding(
                                                infoScrollView,
                                                chipAngles,
                                                chipHouses,
                                                chipIdentity,
                                                chartImage,
                                                infoScrollView,
                                                signList,
                                                askText,
                                                viewPager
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
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // for the message.
        val resName = from.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    override fun setupContent() {
        analyticsEvents.trackEvent(
            "6938y8",
            sharedDataViewModel.userVoLiveData.value?.id
        )

        firebaseAnalytics.logEventWithParam("view_forthem_garrilix_detail", null)
        // When planets state is already set, binding happens at once and no observer is added;
        // otherwise a load starts and the observer tagged 5 handles later values.
        if (viewModel.planetsState.value != null) {
            val planetsVO = viewModel.planetsState.value?.planets
            // If the state exists but its planets are null, nothing is bound and no observer is
            // registered in this branch.
            if (planetsVO != null) bindPlanets(
                planetsVO,
                viewModel.planetsState.value?.natalChart
            )
        } else {
            viewModel.executeServiceBcBasicPlanetFriend(id)
            viewModel.planetsState.observe(
                viewLifecycleOwner,
                ObserverAdapter(
                    16,
                    GarriLixCallback(
                        this,
                        5
                    )
                )
            )
        }
        // Only elementsState is tested; the houses, aspects and identities values are copied as
        // they stand, even if null.
        if (viewModel.elementsState.value != null) {
            sharedDataViewModel.chartData.houses.setValue(viewModel.houseEntitiesState.value)
            sharedDataViewModel.chartData.aspects.setValue(viewModel.aspectEntitiesState.value)
            sharedDataViewModel.chartData.identities.setValue(viewModel.identitiesState.value)
            sharedDataViewModel.chartData.elements.setValue(viewModel.elementsState.value)
        } else {
            // One request fills four states, and each gets its own observer, tagged 1 to 4.
            viewModel.onExecuteServiceFriend(id)
            viewModel.houseEntitiesState.observe(
                viewLifecycleOwner,
                ObserverAdapter(
                    16,
                    GarriLixCallback(
                        this,
                        1
                    )
                )
            )
            viewModel.aspectEntitiesState.observe(
                viewLifecycleOwner,
                ObserverAdapter(
                    16,
                    GarriLixCallback(
                        this,
                        2
                    )
                )
            )
            viewModel.identitiesState.observe(
                viewLifecycleOwner,
                ObserverAdapter(
                    16,
                    GarriLixCallback(
                        this,
                        3
                    )
                )
            )
            viewModel.elementsState.observe(
                viewLifecycleOwner,
                ObserverAdapter(
                    16,
                    GarriLixCallback(
                        this,
                        4
                    )
                )
            )
        }
        // The click listeners share one class and differ by tag: 0 for the chart image, 1 to 3 for
        // the chips and 4 for the ask text.
        binding.imgViewChartImage.setOnClickListener(
            GarriLixClickListener(
                this,
                0
            )
        )
        // Stands for the PageChangeDispatcher kind of this page: the chip of the shown page is
        // highlighted (page 0 Houses, 1 Aspects, 2 Identity).
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> updateChipSelection(GarriLix.Houses)
                    1 -> updateChipSelection(GarriLix.Aspects)
                    2 -> updateChipSelection(GarriLix.Identity)
                }
            }
        })
        // The page indices this adapter produces must match the numbers used in updateChipSelection
        // and onResume.
        binding.viewPager2.adapter = GarriLixPagerAdapter(this, ChartType.BETWEEN_BIRTH_CHART)
        binding.garriLixChipHouses.setOnClickListener(GarriLixClickListener(this, 1))
        binding.garriLixIdenty.setOnClickListener(
            GarriLixClickListener(
                this,
                2
            )
        )
        binding.garriLixChipAngles.setOnClickListener(
            GarriLixClickListener(
                this,
                3
            )
        )
        binding.txtViewAsk.setOnClickListener(
            GarriLixClickListener(
                this,
                4
            )
        )
        // Progress is observed on both paths, whether data was reused or requested.
        viewModel.showProgress.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                16,
                GarriLixCallback(
                    this,
                    6
                )
            )
        )
    }

    /**
     * Each sign value is paired with a fixed drawable in the order sun, moon, ascendant, and a new
     * adapter replaces any earlier one; backgroundImage comes from natalChart and may be null.
     */
    fun bindPlanets(planets: PlanetsVO, backgroundImage: String?) {
        val sunIcon = planets.sun
        val moonIcon = planets.moon
        val ascendantIcons = planets.ascendant
        binding.recyclerViewCircleSign.adapter = PlanetSignAdapter(
            listOf(
                Pair(sunIcon, DrawableIds.ic_bc_sun),
                Pair(moonIcon, DrawableIds.ic_bc_moon),
                Pair(ascendantIcons, DrawableIds.ic_bc_ascendant)
            )
        )
        GlideImageLoader.loadImage(binding.imgViewChartImage, backgroundImage)
    }

    //tab layout
    fun updateChipSelection(tabbedItem: GarriLix?) {
        // Each drawable is fetched once per call, so the same unselected instance is set as the
        // background of all three chips.
        val unselectedCustomDrawable =
            ContextCompat.getDrawable(requireContext(), DrawableIds.birthcart_chiper_unselected)
        val selectedCustomDrawable =
            ContextCompat.getDrawable(requireContext(), DrawableIds.birthcart_chiper_selected)
        val colorUnselected = ContextCompat.getColor(requireContext(), ColorRes.colorWhite)
        val colorSelected = ContextCompat.getColor(requireContext(), ColorRes.colorA)
        // Create a list containing all TextViews
        val tabTexts = listOf(binding.garriLixChipHouses, binding.garriLixIdenty, binding.garriLixChipAngles)
        // Reset all TextViews to default style
        for (textView in tabTexts) {
            textView.background = unselectedCustomDrawable
            textView.setTextColor(colorUnselected)
        }
        // Apply styles based on selected tab
        when (tabbedItem) {
            GarriLix.Houses -> {
                binding.garriLixChipHouses.background = selectedCustomDrawable
                binding.garriLixChipHouses.setTextColor(colorSelected)
                // Setting currentItem keeps the pager on the chip's page; when this runs from
                // onPageSelected the pager is already at that position.
                binding.viewPager2.currentItem = 0
            }

            GarriLix.Identity -> {
                binding.garriLixIdenty.background = selectedCustomDrawable
                binding.garriLixIdenty.setTextColor(colorSelected)
                binding.viewPager2.currentItem = 2
            }

            // Aspects is shown by the chip named garriLixChipAngles and by page 1.
            GarriLix.Aspects -> {
                binding.garriLixChipAngles.background = selectedCustomDrawable
                binding.garriLixChipAngles.setTextColor(colorSelected)
                binding.viewPager2.currentItem = 1
            }

            else -> {
                // Handle null or other values
            }
        }
    }

    override fun getCurrentScreenName(): String = this.screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // orEmpty turns a missing or null value into an empty string, so the lateinit fields
            // are still set.
            screenName = it.getString("screen_name").orEmpty()
            id = it.getString("id").orEmpty()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll offset into the view model, which outlives this view, before the
        // fragment leaves the foreground.
        viewModel.scrollPosition.value = binding.nestedScrollView.scrollY
    }

    /**
     * Restores the chip styling for the page the pager is on; with currentItem 2, for example,
     * Identity is chosen, garriLixIdenty is highlighted and the pager is set to 2 again.
     */
    override fun onResume() {
        super.onResume()
        // Get current tab and update UI
        val currentItem = binding.viewPager2.currentItem
        // This is the inverse of the mapping in updateChipSelection; any index outside 0..2 falls back
        // to Houses.
        val selectedTab = when (currentItem) {
            0 -> GarriLix.Houses
            2 -> GarriLix.Identity
            1 -> GarriLix.Aspects
            else -> GarriLix.Houses
        }

        // Update the selected tab UI
        updateChipSelection(selectedTab)
    }

    companion object {
        @JvmStatic
        fun newInstance(screenTitle: String?, id: String?): GarriLixFragment {
            // The same arguments the "for them" pager gives this page.
            return GarriLixFragment().apply {
                // The keys must match the ones onCreate reads; a null title or id is stored as
                // null and later read back as an empty string.
                arguments = Bundle().apply {
                    putString("screen_name", screenTitle)
                    putString("id", id)
                }
            }
        }
    }
}
