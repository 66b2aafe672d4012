/*
 * Lists the previous cards held by the shared view model in the panel's list and logs an analytics
 * event when the screen opens. The close button navigates up.
 */
package com.ellano.app.presentation.ui.sollanexCard.previousCelesitaCard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.sollanex.adapters.PreviousSollanexCardAdapter
import app.sollanex.adapters.PreviousSollanexCardFragmentBase
import app.resources2.LayoutResources
import app.ui.binding2.ListPanelBinding
import app.ui.dialog.AppHelper.setOnClickAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class PreviousSollanexCardFragmentBinding(
    override val screenName: String = "celestial_previous"
) : PreviousSollanexCardFragmentBase<ListPanelBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return ListPanelBinding.bind(
            inflater.inflate(LayoutResources.fragment_previous_sollanex_card,container,false)
        )
    }

    override fun onViewReady() {
        firebaseAnalytics.logEventWithParam("click_celestiacard_previous",null)

        binding.toolbar.imgViewClose.setOnClickAction {
            findNavController().navigateUp()
        }

        // If previousCards is null, an empty ArrayList is used instead, so the adapter is never
        // given null.
        binding.rLViewCard.adapter = PreviousSollanexCardAdapter(sharedDataViewModel.previousCards ?: ArrayList(), this)
    }
}
