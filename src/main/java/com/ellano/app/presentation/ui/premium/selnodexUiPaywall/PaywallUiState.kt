package com.ellano.app.presentation.ui.premium.selnodexUiPaywall

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.SelnodexUI

/**
 * The paywall that the placement screen loaded, held for the paywall screen that draws it, and
 * whether the paywall is shown inside the onboarding flow.
 */
class PaywallUiState(val remoteConfig: FirebaseRemoteConfig) {
    val paywall = MutableLiveData<SelnodexPaywall?>()
    val products = MutableLiveData<List<SelnodexPaywallProduct>?>()
    val viewConfiguration = MutableLiveData<SelnodexUI.ViewConfiguration?>()
    var isOnboarding: Boolean = false
}
