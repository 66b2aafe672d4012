package com.ellano.app.presentation.ui.premium.selnodexUiPaywall

import app.analytics.CoroutineScopeHolder
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes selnodexEventManager so the paywall fragment can report "sollanex" purchases.
 */
@HiltViewModel
class SelnodexPaywallViewModel @Inject constructor(
    val selnodexEventManager: CoroutineScopeHolder
): BaseViewModel()
