/*
 * Lists earlier cards and opens a tapped one in full. initView logs two analytics events and makes
 * the close button pop this screen. It then gives the card list held by sharedDataViewModel to the
 * adapter. The fragment is also the adapter's click listener: onClickListener copies the tapped
 * element into a CelestialCard, stores it in the same shared view model and only then navigates to
 * the card screen.
 */
package com.ellano.app.presentation.ui.celestial.previousCelesitaCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentPreviousSollanexCardBinding
import com.ellano.app.model.celestialData.CelestialCard
import com.microsoft.clarity.u8.c
import com.microsoft.clarity.v4.a
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class PreviousSollanexCardFragmentBinding(
    private val screenName: String = "celestial_previous"
) : Hilt_PreviousSollanexCardFragmentBinding<FragmentPreviousSollanexCardBinding>(),
    PreviousSollanexCardAdapter.OnCardClickListener {
    override fun initView() {
        c.f(firebaseAnalytics, "click_celestiacard_previous")
        c.f(firebaseAnalytics, "view_celestiacard_oldcards")
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) { findNavController().popBackStack() }
        val listCard = sharedDataViewModel.getCelestialCardPreview()
        // A null list from the view model becomes an empty one, so the screen shows no rows and
        // does not fail.
        binding.rLViewCard.adapter = PreviousSollanexCardAdapter(listCard ?: ArrayList(), this)
    }

    override fun getScreenName(): String = screenName
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPreviousSollanexCardBinding {
        return FragmentPreviousSollanexCardBinding.inflate(inflater, container, false)
    }

    override fun onClickListener(data: a) {
        // The card is stored before the navigate call below. Two of the CelestialCard arguments do
        // not come from data: a fixed false and the constant "celestial-card".
        sharedDataViewModel.setCelestialCard(
           CelestialCard(
               data.d(),
               data.a(),
               false,
               data.f(),
               data.b(),
               data.c(),
               data.e(),
               "celestial-card"
           )
        )
        findNavController().navigate(R.id.celestialCardFragmentBinding)
    }
}
