package app.paywall.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding
import kotlinx.coroutines.CoroutineScope

// Runs the paywall navigation block every time the owner reaches RESUMED.
suspend fun SelnodexUiPaywallBaseFragmentBinding.paywallRepeatOnLifecycle() {
    // Suspends until the owner is destroyed. The block is cancelled when the owner drops below
    // RESUMED and restarted on each return; the coroutine body is a suspend lambda of its own.
    @Suppress("UNCHECKED_CAST")
    this.repeatOnLifecycle(Lifecycle.State.RESUMED, PaywallNavigationCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
}
