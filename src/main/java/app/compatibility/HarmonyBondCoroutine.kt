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
 * Shows bond loading for two seconds and logs the click. Then it opens the bond screen for p or,
 * when p is null, a warning dialog.
 */
suspend fun harmonyBondCoroutine(
    f: CompatibilityMainFragment,
    p: FollowPersonData?) {
    CompatibilityMainFragment.setLoadingState(f, true)
    delay(2000L)
    f.firebaseAnalytics.logEventWithParam(
        "click_runthebond",
        null
    ).run {
        p?.let {
            // The user id may be null when no user is loaded; the event is still sent.
            val userVO = f.sharedDataViewModel.userVoLiveData.value
            AnalyticsEvents.trackEvent("ydoqkq", userVO?.id)
            f.viewModel.trackClick("view_added_profile", it.relationship, it.id)
            // The person goes into the navigation arguments under key "data".
            NavHostFragment.findNavController(f).navigate(
                ResourceIds.action_harmonyFragment_to_harmonnyBetween,
                bundleOf(Pair("data", it)),
                null
            )
            CompatibilityMainFragment.setLoadingState(f, false)
        } ?: run {
            CompatibilityMainFragment.setLoadingState(f, false)
            MainWarningDialog.create(
            description = f.getString(StringIds.dialog_notif_request_desc),
            btnNegativeText = f.getString(StringIds.no),
            btnPositiveText = f.getString(StringIds.dialog_notif_request_btn),
            positiveBtnListener = { f.logPremiumScreenViewed("relationshipHarmony", "feature") },
            negativeBtnListener = EmptyCallback
        ).show(f.requireParentFragment().childFragmentManager, "WarningDialog")
        }
    }
}
