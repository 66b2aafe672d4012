/*
 * Runs the bond flow from a suspending caller: loading turns on, the coroutine waits two seconds,
 * the click is logged, then either the person's bond screen opens or a warning dialog appears.
 * Both paths clear loading before they end.
 */
package app.compatibility

import app.analytics.AnalyticsEvents
import app.resources2.ResourceIds
import app.resources2.StringIds
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityMainFragment
import kotlinx.coroutines.delay
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf

/**
 * Shows bond loading for two seconds and logs the click. Then it opens the bond screen for person or,
 * when person is null, a warning dialog.
 */
suspend fun harmonyBondCoroutine(
    fragment: CompatibilityMainFragment,
    person: FollowPersonData?) {
    CompatibilityMainFragment.setLoadingState(fragment, true)
    // delay is cancellable, so cancelling the caller's scope in these two seconds ends the flow
    // with loading still on and nothing logged.
    delay(2000L)
    fragment.firebaseAnalytics.logEventWithParam(
        "click_runthebond",
        null
    ).run {
        person?.let {
            val userVO = fragment.sharedDataViewModel.userVoLiveData.value
            AnalyticsEvents.trackEvent("ydoqkq", userVO?.id)
            fragment.viewModel.trackClick("view_added_profile", it.relationship, it.id)
            // The person goes into the destination's arguments under the key data, so bundleOf
            // needs FollowPersonData to be a type a Bundle can hold.
            NavHostFragment.findNavController(fragment).navigate(
                ResourceIds.action_harmonyFragment_to_harmonnyBetween,
                bundleOf(Pair("data", it)),
                null
            )
            CompatibilityMainFragment.setLoadingState(fragment, false)
        } ?: run {
            CompatibilityMainFragment.setLoadingState(fragment, false)
            // Only the positive button acts; EmptyCallback leaves the negative button with nothing
            // to do beyond what the dialog itself does.
            MainWarningDialog.create(
            description = fragment.getString(StringIds.dialog_notif_request_desc),
            btnNegativeText = fragment.getString(StringIds.no),
            btnPositiveText = fragment.getString(StringIds.dialog_notif_request_btn),
            positiveBtnListener = { fragment.logPremiumScreenViewed("relationshipHarmony", "feature") },
            negativeBtnListener = EmptyCallback
        ).show(fragment.requireParentFragment().childFragmentManager, "WarningDialog")
        }
    }
}
