/*
 * Loads a paywall by placement name and hands it to the screen that draws it. onViewReady takes
 * the placement from the "paywallName" argument, or from sharedDataViewModel's default when that
 * argument is absent. It then shows the loader and calls Selnodex.getPaywall with the app language
 * and a 4-second timeout. On success, the paywall, its view configuration and a cleared product
 * list go into uiState, which the paywall screen reads, and only after that does navigation
 * happen. On error, the loader is hidden and nothing navigates.
 */
package com.ellano.app.presentation.ui.premium.selnodexUiPaywall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.logging.core.Log2
import app.paywall.lifecycle.InjectableBindingFragment
import app.preferences.AppPreferences
import com.ellano.app.databinding.FragmentSelnodexUiBasePaywallBinding
import com.selnodex.ui.SelnodexUI
import com.selnodex.Selnodex
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.seconds
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelnodexUiPaywallBaseFragmentBinding(override val screenName: String = "premium") :
    InjectableBindingFragment<FragmentSelnodexUiBasePaywallBinding>() {

    private var paywallFetchPending: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentSelnodexUiBasePaywallBinding = FragmentSelnodexUiBasePaywallBinding.inflate(inflater, group, false)

    override fun onViewReady() {
        val pw_name = requireArguments().getString("paywallName",sharedDataViewModel.getDefaultPaywall())
        Log2.info("paywallName : $pw_name")
        showLoading(true)
        Selnodex.getPaywall(placementId = pw_name!!,
            locale = AppPreferences.getAppLanguage(),
            loadTimeout = 4.seconds){

            when(it){

                is SelnodexResult.Error -> {
                    showLoading(false)
                    it.error.printStackTrace()
                }
                is SelnodexResult.Success -> {
                        // The paywall screen draws what is held here.
                        uiState().paywall.value = it.value
                        uiState().viewConfiguration.value = SelnodexUI.ViewConfiguration(it.value)
                        // Because the list is cleared here, the products reach showPaywall on the
                        // next screen as null, since filtering a null list yields null.
                        uiState().products.value = null
                        // The next screen gets the loaded paywall's placementId as its
                        // "paywallName" argument.
                        safeNavigateToFragment(
                            R.id.action_selnodexBaseUiPaywall_to_selnodexUIPaywall,
                            R.id.selnodexBaseUiPaywall,
                            R.id.selnodexBaseUiPaywall,
                            true, bundleOf("paywallName" to it.value.placementId))
                }
            }

        }

    }
}
