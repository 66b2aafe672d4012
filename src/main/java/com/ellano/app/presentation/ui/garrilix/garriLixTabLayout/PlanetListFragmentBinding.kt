/*
 * Shows the identity list and an element breakdown, driven by two separate LiveData streams from
 * the shared view model. The list gets a fresh adapter on each emission, and this screen passes
 * the analytics instance into the adapter instead of a click lambda. Each element emission writes
 * a progress bar, a label and a percent text for fire, air, earth and water in the included
 * element layout.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.adapter.garriLixAdapter.GarriLixIdentyAdapter
import com.ellano.app.databinding.FragmentPlanetListBinding
import com.ellano.app.model.ElementType
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.ui.TabContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlanetListFragmentBinding(
    override val screenName: String = "birth_chart_identity"
) : BaseFragment<FragmentPlanetListBinding>(), TabContent {
    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPlanetListBinding =
        FragmentPlanetListBinding.inflate(inflater, container, false)

    override fun initView() {
        // Logs once per view creation, not per tap, so returning to this tab with a new view logs
        // again.
        firebaseAnalytics.logEventWith("view_natal_chart", "content_type" to "identy")
        service()
    }

    private fun service() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        sharedDataViewModel.identyList.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = GarriLixIdentyAdapter(it.toMutableList(), this,firebaseAnalytics)
        }
        sharedDataViewModel.elementList.observe(viewLifecycleOwner) {
            // This local binding shadows the fragment's binding, so the names below refer to views
            // in the included element layout.
            val binding=binding.element
            // Each entry is matched on its type key; an entry with no matching key changes
            // nothing, and when two entries share a key the later one's values stay on screen.
            it.forEach {
                when(it.type){
                    ElementType.FIRE.key->{
                        binding.progressFire.progress=it.progress
                        binding.txtViewFire.text=it.label
                        // The same number feeds the bar and the text; a progress of 65 sets the
                        // bar to 65 and shows "65%".
                        binding.txtViewFireCount.text=it.progress.toString()+"%"
                    }
                    ElementType.AIR.key->{
                        binding.progressBarAir.progress=it.progress
                        binding.txtViewAir.text=it.label
                        binding.textAirCount.text=it.progress.toString()+"%"
                    }
                    ElementType.EARTH.key->{
                        binding.progresBarEarth.progress=it.progress
                        binding.txtViewEarth.text=it.label
                        binding.textEarthCount.text=it.progress.toString()+"%"
                    }
                    ElementType.WATER.key->{
                        binding.progresBarWater.progress=it.progress
                        binding.txtWater.text=it.label
                        binding.textWaterCount.text=it.progress.toString()+"%"
                    }

                }
            }

        }

    }

    override fun showAds() {
        initIntersitial("andSwipeGarriLixInterstitial", 1)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }
}
