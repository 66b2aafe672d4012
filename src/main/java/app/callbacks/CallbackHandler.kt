/*
 * Collects many small callbacks in one class: each instance keeps one target object and an integer
 * kind, and each interface method casts the target, and often its argument, to the types that kind
 * expects. Methods that serve several callbacks branch on kind, so the pair given at construction
 * decides which branch runs and a mismatched pair fails with ClassCastException. Navigation,
 * cursor, codec, track and time methods ignore kind. The paywall error path builds a new instance
 * of this class with kind 24, so one load can pass through onResult several times.
 */
package app.callbacks

import A9.s
import A9.u_2
import D2.D_2
import O2.z_2
import W2.Q_2
import android.database.Cursor
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import app.locale.LocaleProvider
import app.login.LoginBaseFragment
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywall
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.seconds
import com.ellano.app.model.userData.GetPremiumInfoData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.profil.accountSetting.AccountSettingFragmentBinding
import com.ellano.app.presentation.ui.bottomNav.profil.deleteAccount.DeleteAccountViewModel
import com.ellano.app.presentation.ui.notification.NotificationRequestFragment
import com.ellano.app.presentation.ui.premium.selnodexUiPaywall.SelnodexUiPaywallBaseFragmentBinding
import com.braze.managers.b0_2
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.launch
import la.M0_2
import la.Y_2
import u2.H_2
import u2.N_2
import u2.V_2
import androidx.navigation.fragment.NavHostFragment

/**
 * Holds one target object and dispatches the implemented callbacks by [kind].
 */
class CallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : s<Any?, Any?>,
    y2.n_2,
    x2.k<Any?>,
    ActivityResultCallback<Any?>,
    ResultCallback<Any?>,
    com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener,
    K2.x_2<Any?>,
    OnCompleteListener<Any?>,
    R2.n_2,
    W2.i_2,
    DaemonRequest.Callback {

    /**
     * Only mediaLoadData is kept, as the target with kind 10; invoke then copies its a field into
     * the listener's v. The other arguments are dropped.
     */
    constructor(
        eventTime: E2.a_2?,
        loadEventInfo: O2.u_2?,
        mediaLoadData: z_2?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(mediaLoadData, 10)

    /**
     * The event time is dropped; target and kind pass through unchanged.
     */
    constructor(eventTime: E2.a_2?, target: Any?, kind: Int) : this(target, kind)

    /**
     * The event time and value are dropped, and kind is fixed at 11, which falls to invoke's else
     * branch, so only the listener cast runs.
     */
    constructor(eventTime: E2.a_2?, target: Any?, value: Long) : this(target, 11)

    /**
     * Navigates to the menu item's id as a bottom-bar selection and returns true only if the new
     * destination, or a graph above it, carries that id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val builder = NavOptions.Builder()
        var handled = false
        builder.setLaunchSingleTop(true)
        builder.setRestoreState(true)
        // Throws NullPointerException if there is no current destination or it is the root graph,
        // since both must exist to look up the item.
        val parent = navController.currentDestination!!.parent!!
        // Activity destinations take view animations from the anim resources, while every other
        // destination takes animator resources.
        if (parent.findNode(item.itemId) is ActivityNavigator.Destination) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim)
            builder.setExitAnim(R.anim.nav_default_exit_anim)
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        } else {
            builder.setEnterAnim(R.animator.nav_default_enter_anim)
            builder.setExitAnim(R.animator.nav_default_exit_anim)
            builder.setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
            builder.setPopExitAnim(R.animator.nav_default_pop_exit_anim)
        }
        // Items outside the secondary category pop back to the graph's start destination
        if ((item.order and 0x30000) == 0) {
            // Pops to the start destination without removing it and saves the popped stack's
            // state; together with setRestoreState(true), switching back to an item restores its
            // earlier stack.
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }
        val options = builder.build()
        try {
            navController.navigate(item.itemId, null, options)
            val destination = navController.currentDestination
            // A navigation that succeeds but lands outside the item's hierarchy still returns
            // false; an IllegalArgumentException from navigate leaves handled false.
            handled = destination != null && destination.hierarchy.any { it.id == item.itemId }
        } catch (e: IllegalArgumentException) {
            NavDestination.getDisplayName(navController.context, item.itemId)
            Objects.toString(navController.currentDestination)
        }
        return handled
    }

    /**
     * Walks every remaining cursor row, reading an int from column 0 and a string from column 1,
     * and hands each pair to the target with MESSAGE_TOO_OLD; it always returns null.
     */
    override fun apply(o: Any?): Any? {
        val cursor = o as Cursor
        val store = target as u_2
        while (cursor.moveToNext()) {
            val count: Int = cursor.getInt(0)
            val logSource: String = cursor.getString(1)
            store.g(count, w9.c_2.MESSAGE_TOO_OLD, logSource)
        }
        return null
    }

    /**
     * Forwards the timestamp and data together with the target's c field, cast to an array of Q_2.
     */
    override fun b(presentationTimeUs: Long, data: x2.w_2) {
        W2.l.a(presentationTimeUs, data, (target as Ab.g_2).c as Array<Q_2>)
    }

    /**
     * Builds one entry per track, from index 0 to trackGroup.a minus 1, pairing each track with
     * the target as parameters and that track's support flag; formatSupports needs at least
     * trackGroup.a entries or indexing throws.
     */
    override fun c(rendererIndex: Int, trackGroup: V_2, formatSupports: IntArray): M0_2 {
        Y_2.b
        val builder = la.T()
        for (trackIndex in 0 until trackGroup.a) {
            val support = formatSupports[trackIndex]
            val parameters = target as R2.k
            builder.a(R2.h_2(rendererIndex, trackGroup, trackIndex, parameters, support))
        }
        return builder.i()
    }

    /**
     * Scores 1 only when the codec's b equals the format's o or the value K2.y_2.b returns for the
     * format, and codecInfo.c(format, false) is also true. A matching type with c false scores 0.
     */
    override fun getScore(o: Any?): Int {
        val codecInfo = o as K2.p_2
        val format = target as androidx.media3.common.b_2
        val sampleMimeType = format.o
        val mimeType = codecInfo.b
        return if ((mimeType == sampleMimeType || mimeType == K2.y_2.b(format)) && codecInfo.c(format, false)) 1 else 0
    }

    /**
     * Kinds 2 to 6 call one listener method with the target, kinds 8 to 10 write fields on the
     * listener, and any other kind only casts the listener.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> (listener as N_2).onMediaMetadataChanged(target as H_2)
            3 -> (listener as N_2).onTrackSelectionParametersChanged(target as u2.a0_2)
            4 -> (listener as N_2).onCues(target as w2.c_2)
            5 -> (listener as N_2).onMediaMetadataChanged((target as D_2).a.P)
            6 -> (listener as N_2).onMetadata(target as Metadata)
            8 -> (listener as E2.l).n = target as PlaybackException
            9 -> {
                val metricsListener = listener as E2.l
                val counters = target as D2.f_2
                // Adds rather than replaces, so repeated events accumulate: x at 3 and g at 2
                // gives x 5.
                metricsListener.x += counters.g
                metricsListener.y += counters.e
            }
            10 -> (listener as E2.l).v = (target as z_2).a
            else -> listener as E2.b_2
        }
    }

    /**
     * Kind 13 takes a sign-in activity result; every other kind takes a notification permission
     * answer as a Boolean.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            13 -> {
                val activityResult = result as ActivityResult
                val fragment = target as LoginBaseFragment
                val model = fragment.googleLoginViewModel
                // -1 is Activity.RESULT_OK; a cancelled result or missing data intent is ignored,
                // and handling runs in the view model's scope, so it is cancelled when the view
                // model is cleared.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        model.viewModelScope.launch { model.handleSignInResult(data) }
                    }
                }
            }
            else -> {
                val booleanValue = result as Boolean
                val notificationRequestFragment = target as NotificationRequestFragment
                Xc.c_2.b.a("POST_NOTIFICATIONS permission granted: $booleanValue")
                notificationRequestFragment.analyticsTracker.setUserProperty("user_notification", booleanValue.toString())
                // Settings open only when the request was denied and no rationale should be shown,
                // which usually means the system will not prompt again.
                if (!booleanValue &&
                    !notificationRequestFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                ) {
                    val permissionManager = notificationRequestFragment.notificationPermissionManager
                    val fragmentActivity = notificationRequestFragment.requireActivity()
                    permissionManager.openSettings(fragmentActivity)
                }
                // Runs whatever the answer, so the fragment always leaves for home.
                NavHostFragment.findNavController(notificationRequestFragment)
                    .navigate(ResourceIds.action_notificationRequest_to_homeFragment, null, null)
            }
        }
    }

    /**
     * Kind 18 signs out whatever the task's outcome; other kinds pass the task to b0_2.a with the
     * target.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            18 -> (target as DeleteAccountViewModel).googleSignInClient.signOut()
            else -> b0_2.a(target as b0_2, task)
        }
    }

    /**
     * Kinds 27 and 28 pick the choose and create dialogs, and every other kind treats the target
     * as the switch dialog.
     */
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            27 -> ContextChooseDialog.a(target as ContextChooseDialog, response)
            28 -> ContextCreateDialog.a(target as ContextCreateDialog, response)
            else -> ContextSwitchDialog.a(target as ContextSwitchDialog, response)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        val selnodexResult = result as SelnodexResult<*>
        when (kind) {
            // The restore's result is handled by the restore row's own handler.
            14 -> app.account.RestorePurchasesHandler(target as AccountSettingFragmentBinding)
                .onResult(selnodexResult as SelnodexResult<com.selnodex.models.SelnodexProfile>)
            else -> {
                val fragment = target as SelnodexUiPaywallBaseFragmentBinding
                // On success, the view event is logged only while the fragment is attached and its
                // activity is not finishing; any exception from logging is caught so the product
                // request below still runs.
                if (selnodexResult is SelnodexResult.Success) {
                    val paywall = selnodexResult.value as SelnodexPaywall
                    try {
                        if (fragment.isAdded && !fragment.isDetached && !fragment.requireActivity().isFinishing) {
                            val tracker = fragment.analyticsTracker
                            val name = paywall.name
                            tracker.logEvent("premium_screen_viewed", "paywall_id" to name)
                            val events = fragment.analyticsEvents
                            // With no user loaded, userId is null and null is what gets tracked.
                            val user = fragment.sharedDataViewModel.user.value as UserVO?
                            val userId = user?.id
                            events.trackEvent("aqrh9s", userId)
                        }
                    } catch (e: Exception) {
                        fragment.analyticsTracker.logException("selnodex logPremiumScreenViewedEvent", e)
                    }
                    // The products answer goes to a separate handler of kind 8 that keeps both the
                    // fragment and the paywall.
                    Selnodex.getPaywallProducts(
                        paywall,
                        DualTargetCallbackHandler(8, fragment, paywall)
                            as ResultCallback<SelnodexResult<List<SelnodexPaywallProduct>>>
                    )
                } else if (selnodexResult is SelnodexResult.Error) {
                    Xc.c_2.c("selnodex ui error").c(selnodexResult.error.toString())
                    // Retry the paywall once, then fall back to the home screen
                    if (fragment.hasRetriedPaywall) {
                        fragment.hasRetriedPaywall = false
                        NavHostFragment.findNavController(fragment)
                            .navigate(ResourceIds.homeFragment, null, null)
                    } else {
                        fragment.hasRetriedPaywall = true
                        val placementId = fragment.sharedDataViewModel.paywallPlacementId()
                        // With no placement id, nothing is requested but the flag stays set, so
                        // the next error goes straight home.
                        if (placementId != null) {
                            fragment.showLoading(true)
                            Selnodex.getPaywall(
                                placementId,
                                LocaleProvider.languageCode(),
                                loadTimeout = 4.seconds,
                                callback = CallbackHandler(fragment, 24) as ResultCallback<SelnodexResult<SelnodexPaywall>>
                            )
                        }
                    }
                    fragment.showLoading(false)
                }
            }
        }
    }

    /**
     * Converts microseconds to the target's unit: with e at 44,100, timeUs 2,000,000 gives 88,200,
     * which is passed to x2.D_2.j with bounds 0 and j minus 1.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val streamMetadata = target as W2.y_2
        return x2.D_2.j(timeUs * streamMetadata.e / 1000000L, 0L, streamMetadata.j - 1L)
    }
}
