/*
 * Shows a birth chart's identity list and an element summary. The identyList from the shared view
 * model goes to a new GarriLixIdentyAdapter on each emission, along with the analytics instance
 * rather than a click listener. Each elementList emission fills a progress bar, a name and a
 * percentage label for water, fire, air and earth.
 */
package com.ellano.app.presentation.ui.garrilix.garriLixTabLayout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.adapter.garriLixAdapter.GarriLixIdentyAdapter
import com.ellano.app.databinding.FragmentPlanetListBinding
import dagger.hilt.android.AndroidEntryPoint
import u.AdsHost
import v0.Element

@AndroidEntryPoint
class PlanetListFragment(override val screenName: String = "birth_chart_identity") :
    BaseFragment<FragmentPlanetListBinding>(), AdsHost {


    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPlanetListBinding = FragmentPlanetListBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
        service()
    }

    private fun service() {

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // The adapter gets a copy of the emitted list, so later changes to the view model's
        // collection do not reach rows already shown.
        sharedDataViewModel.identyList.observe(viewLifecycleOwner) { identyLis ->
            binding.recyclerView.adapter =
                GarriLixIdentyAdapter(identyLis.toList(), this, firebaseAnalytics)
        }

        // Each item is matched by its type against the Element keys. An item with 35 percent for
        // water sets the water bar to 35 and its label to "35%". Items whose type matches no key
        // are skipped, and a later item with the same type overwrites an earlier one. An element
        // absent from the list keeps whatever its views last showed.
        sharedDataViewModel.elementList.observe(viewLifecycleOwner) { it ->
            binding.element.apply {
                for (i in it) {
                    when (i.type) {
                        Element.WATER.key -> {
                            progresBarWater.progress = i.percent
                            txtWater.text = i.name
                            textWaterCount.text = "${i.percent}%"
                        }
                        Element.FIRE.key -> {
                            progressFire.progress = i.percent
                            txtViewFire.text = i.name
                            txtViewFireCount.text = "${i.percent}%"
                        }
                        Element.AIR.key -> {
                            progressBarAir.progress = i.percent
                            txtViewAir.text = i.name
                            textAirCount.text = "${i.percent}%"
                        }
                        Element.EARTH.key -> {
                            progresBarEarth.progress = i.percent
                            txtViewEarth.text = i.name
                            textEarthCount.text = "${i.percent}%"

                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The whole view is measured and laid out again each time the fragment resumes.
        binding.root.requestLayout()
    }

    override fun showAds() {
        initIntersitial("andSwipeGarriLixInterstitial", 1)
    }
}
