/*
 * Handles MainActivity's asynchronous results, with `branch` choosing which kind of value `invoke`
 * expects. Branch 0 takes Play in-app update info and may start a flexible update. Branch 1 takes
 * a dynamic link and stores either a referrer code or a deep link. Branch 2 shows or hides the
 * bottom bar and pads the content to match. Any other value switches between the logged-in and
 * logged-out layouts. Each branch returns Unit.
 */
package app.hilt.ui

import android.view.View
import app.logging.core.Log2
import app.preferences.AppPreferences
import com.ellano.app.EllanoApp
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import functions.Callback
import ui.ComposeFooter

class MainActivityHandler(
    private val activity: MainActivity,
    private val branch: Int,
) : kotlin.jvm.internal.Lambda<Any>(1), Callback {
    override fun invoke(p1: Any?): Any {
        return when (branch) {
            0 -> {
                val info = p1 as AppUpdateInfo
                // An update starts only when one is available and the FLEXIBLE type is allowed,
                // and nothing happens otherwise.
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // Stores 1 under user_session_update_count before the flow starts, and 123
                        // is the request code the activity's result callback receives.
                        AppPreferences.putValue(1, "user_session_update_count")
                        activity.appUpdateManager.startUpdateFlowForResult(
                            info,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            123
                        )
                    }
                }
                Unit
            }
            1 -> {
                // A null payload is allowed and skips everything in this branch.
                val pendingDynamicLinkData = p1 as PendingDynamicLinkData?

                if (pendingDynamicLinkData != null) {
                    Log2.debug("Dynamic Link ${pendingDynamicLinkData.link}")
                    // For a logged-out user, a referrer query parameter takes priority and is
                    // saved for later, and the deep link is kept only when no referrer is present.
                    // A logged-in user never has a referrer stored.
                    if (!AppPreferences.isLoggedIn()) {
                        if (pendingDynamicLinkData.link?.getQueryParameter("referrer") != null) {
                            Log2.debug("Dynamic Link ${pendingDynamicLinkData.link?.getQueryParameter("referrer")}")
                            AppPreferences.putValue(
                                pendingDynamicLinkData.link?.getQueryParameter("referrer"),
                                "user_referrer_code"
                            )
                        } else if (pendingDynamicLinkData.link?.pathSegments?.contains("pageName") == true) {
                            EllanoApp.pendingDeepLink = pendingDynamicLinkData.link!!
                        }
                    } else if (pendingDynamicLinkData.link?.pathSegments?.contains("pageName") == true) {
                        EllanoApp.pendingDeepLink = pendingDynamicLinkData.link!!
                    }
                }
                Unit
            }
            2 -> {
                val visibility = p1 as Int?

                val scale = activity.resources.displayMetrics.density
                // The fixed 75 dp height is converted to pixels with rounding; at density 2.0 it
                // gives 75 * 2 + 0.5 = 150.5, which truncates to 150 px. GONE and INVISIBLE both
                // give 0.
                val bottomPadding = if (visibility == View.VISIBLE) (75 * scale + 0.5f).toInt() else 0

                activity.binding.apply {
                    // The padding keeps the fragment content clear of the visible bottom bar, and
                    // the other three sides are left as they were.
                    fragmentContainer.setPadding(
                        fragmentContainer.paddingLeft,
                        fragmentContainer.paddingTop,
                        fragmentContainer.paddingRight,
                        bottomPadding
                    )
                    // The padding is applied before this line, so visibility must be non-null here
                    // or the !! throws.
                    bottomBar.root.visibility = visibility!!
                }
                Unit
            }
            else -> {
                val isLogin = p1 as Boolean

                // On logout the soft keyboard is hidden first, using the decor view, before the
                // logged-out layout replaces the logged-in one.
                if (!isLogin) {
                    val window = activity.window.decorView
                    ComposeFooter.hideKeyboard(activity, window)
                    activity.binding.apply {
                        loggedOutLayout.visibility = View.VISIBLE
                        loggedInLayout.visibility = View.GONE
                    }
                } else {
                    activity.binding.apply {
                        // The two layouts are always set to opposite visibilities, so exactly one
                        // of them is showing.
                        loggedInLayout.visibility = View.VISIBLE
                        loggedOutLayout.visibility = View.GONE
                    }
                }
                Unit
            }
        }
    }
}
