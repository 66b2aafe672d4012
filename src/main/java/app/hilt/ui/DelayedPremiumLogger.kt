/*
 * Waits half a second and then decides whether to open a paywall for screenName, up to a daily
 * limit read from remote config. If it does not open one, it logs analytics events instead. The
 * daily count and its date are stored in AppPreferences under daily_premium_show_count and
 * last_premium_shown_date; they are reset on a new day and raised by one for each paywall opened
 * here. It must be called from a coroutine, and fragment.findNavController runs only after the
 * delay.
 */
package app.hilt.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import app.preferences.AppPreferences
import app.ui.dialog.AppHelper
import com.ellano.app.model.Screen
import java.time.LocalDate
import kotlinx.coroutines.delay

class DelayedPremiumLogger(
    private val fragment: Fragment,
    private val sharedDataViewModel: SharedDataViewModel,
    private val screenName: String
) {
    suspend fun logAfterDelay() {
        delay(timeMillis = 500L)

        var premiumCacheManager = sharedDataViewModel.premiumCacheManager
        // The remote Long is narrowed to Int; a value of 3 allows three paywalls a day, and 0 or
        // less allows none.
        var defaultValue = premiumCacheManager.remoteConfig.getLong("premiumCount").toInt()

        // The ISO yyyy-MM-dd form is compared as text with the stored date; a missing stored date
        // counts as a new day.
        var todayStr = LocalDate.now().toString()
        var savedDate = AppPreferences.preferences.getString("last_premium_shown_date", null)

        var todayCount = AppPreferences.preferences.getInt("daily_premium_show_count", 0)
        // the daily counter starts over on a new day
        if (todayStr != savedDate) {
            todayCount = 0

            AppPreferences.putValue(key = "daily_premium_show_count", value = 0)
            AppPreferences.putValue(key = "last_premium_shown_date", value = todayStr)

        }

        // Nothing at all happens once the limit is reached or the user is premium.
        if (todayCount < defaultValue && !premiumCacheManager.isPremium()) {
            var premiumShowScreenData = premiumCacheManager.loadShowScreen()
            if (premiumShowScreenData != null) {
                var screen = premiumShowScreenData.screen
                if (screen != null) {
                    // The first entry whose name equals screenName and whose isOpen is true wins;
                    // a matching entry that is closed is skipped and the search goes on.
                    val listIterator: Iterator<Screen> = screen.iterator()

                    while (listIterator.hasNext()) {
                        val screenItem = listIterator.next()
                        val state = screenItem.name == screenName

                        if (state) {
                            val isOpen = screenItem.isOpen
                            if (isOpen) {
                                // Reads the stored count again; after a reset this is the 0 just
                                // written, so the first paywall of a day stores 1.
                                AppPreferences.putValue(
                                    key = "daily_premium_show_count",
                                    value = AppPreferences.preferences.getInt("daily_premium_show_count", 0) + 1,
                                )

                                AppHelper.navigateToPaywall(
                                    navigation = fragment.findNavController(),
                                    paywallName = screenItem.paywallName
                                )

                                // Returning here skips the analytics below, so they are logged
                                // only when no open entry matched.
                                return
                            } else {
                                continue
                            }
                        } else {
                            continue
                        }
                    }
                }
            }

            // Reached only if isPremium now returns true after returning false at the limit check.
            if (premiumCacheManager.isPremium()) {
                premiumCacheManager.analyticsEvents.trackEvent("ifarzu", null)

                premiumCacheManager.analyticsTracker.logEventWithBundle(
                    bundleOf("request_screen" to screenName),
                    "click_upgrade_premium_packages"
                )
            } else {
                premiumCacheManager.analyticsEvents.trackEvent("7en977", null)
            }

            // Logged in both branches above.
            premiumCacheManager.analyticsTracker.logEventWithBundle(
                bundleOf("request_screen" to screenName),
                "premium_screen_viewed"
            )
        }
    }
}
