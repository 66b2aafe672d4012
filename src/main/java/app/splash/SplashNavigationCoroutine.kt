/*
 * Waits five seconds, then navigates away from the splash screen to a screen chosen from stored
 * preferences. Navigation failures are recorded through firebaseAnalytics instead of being thrown.
 */
package app.splash

import androidx.navigation.NavDestination
import app.preferences.AppPreferences
import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.splash.SplashFragment
import kotlinx.coroutines.delay
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

suspend fun SplashFragment.navigateAfterSplash() {
    delay(5_000)
    val destination: NavDestination? = NavHostFragment.findNavController(this).currentDestination
    // Only navigate while the splash screen is still the current destination.
    if (destination == null || destination.id != ResourceIds.splashFragment) return

    // The checks run in order, so the first-open language flag wins over login state. A logged-in
    // user goes home with the stored username only when userUpdateLogin is set, and otherwise goes
    // to profile completion.
    val actionId = if (AppPreferences.preferences.getBoolean("first_open_lng", true)) {
        ResourceIds.action_splashFragment_to_selectLanguageFragment
    } else if (AppPreferences.isLoggedIn()) {
        firebaseAnalytics.logEventWithParam("session_start", null)
        if (AppPreferences.preferences.getBoolean("userUpdateLogin", false)) {
            val userName = AppPreferences.preferences.getString("user_name", "")
            bundle = bundleOf(Pair("username", userName))
            ResourceIds.action_splashFragment_to_homeFragment
        } else {
            ResourceIds.action_splashFragment_to_profileCompleteFragment
        }
    } else {
        ResourceIds.action_splashFragment_to_onboardingLoginFragment
    }

    // Every branch except home passes whatever bundle the fragment already holds.
    try {
        NavHostFragment.findNavController(this).navigate(actionId, bundle, null)
    } catch (e: Exception) {
        firebaseAnalytics.recordCrash(screenName, e)
    }
}
