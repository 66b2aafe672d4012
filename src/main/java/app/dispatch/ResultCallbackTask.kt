/*
 * One object implements five callback interfaces, and the interface method the caller uses decides
 * which path runs. These paths are player events, purchase results, activity results and a
 * resubmitted job. kind is read only by invoke, while onResult branches on argument. The secondary
 * constructors fix kind, and for purchases also argument, for each use, so callers pick a path by
 * choosing a constructor.
 */
package app.dispatch

import android.os.Bundle
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import app.entries.Entry
import app.jobs.JobController
import app.listeners.ListenerEvent
import app.logging.core.Log2
import app.player.PlayerListener
import app.player.PlayerPosition
import app.resources2.StringIds
import app.tasks.ExecutableTask
import app.ui.dialog.AppHelper
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.utils.SelnodexResult
import com.selnodex.utils.ResultCallback
import com.ellano.app.model.SuccessInAppPurchaseData
import com.ellano.app.presentation.ui.MainActivity
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import androidx.core.os.bundleOf

/**
 * Callback adapter for player events, purchase results, activity results and queued tasks.
 *
 * [kind] selects the player event sent by [invoke].
 */
class ResultCallbackTask(
    val owner: Any,
    val payload: Any,
    val argument: Int,
    val kind: Int,
) : ListenerEvent,
    ResultCallback<Any?>,
    ActivityResultCallback<Any?>,
    ListenerSet.Event<Any?>,
    ExecutableTask {
    /**
     * argument is fixed at 2, so a successful purchase result goes to handlePurchaseSuccess and
     * not to handleSubscribeSuccess.
     */
    constructor(owner: MainActivity, payload: SelnodexPaywallProduct) : this(owner, payload, 2, 1)

    /**
     * kind 2 is never read on the onActivityResult path, which uses only owner, argument and
     * payload.
     */
    constructor(owner: CallbackManager, argument: Int, payload: kotlin.jvm.internal.K_2) : this(owner, payload, argument, 2)

    /**
     * kind 0 makes invoke report a position discontinuity using both positions.
     */
    constructor(owner: PlayerPosition, payload: PlayerPosition, argument: Int) : this(owner, payload, argument, 0)

    override fun invoke(listener: Any?) {
        // kind 0 is the only value that takes the discontinuity path; every other kind goes to
        // invokeSimpleDispatch.
        when (kind) {
            0 -> invokePositionDiscontinuity(listener as PlayerListener)
            else -> invokeSimpleDispatch(listener)
        }
    }

    private fun invokeSimpleDispatch(listener: Any?) {
        DefaultAnalyticsCollector.I(
            owner as AnalyticsListener.EventTime,
            payload as MediaItem,
            argument,
            listener as AnalyticsListener,
        )
    }

    private fun invokePositionDiscontinuity(listener: PlayerListener) {
        // The one-argument overload is called first and the three-argument overload second, so a
        // listener that implements both gets two calls for each event.
        listener.onPositionDiscontinuity(argument)
        listener.onPositionDiscontinuity(
            owner as PlayerPosition,
            payload as PlayerPosition,
            argument,
        )
    }

    /**
     * Success with UserCanceled only hides the dialog. Any other Success runs a handler and then
     * hides it. Error shows a toast and then hides it. A result that is neither Success nor Error
     * does nothing and leaves the dialog open. For example, a task built with the MainActivity
     * constructor has argument 2, so a Success runs handlePurchaseSuccess.
     */
    override fun onResult(result: Any?) {
        val selnodexResult = result as SelnodexResult<*>
        val activity = owner as MainActivity
        val selnodexPaywallProduct = payload as SelnodexPaywallProduct
        if (selnodexResult is SelnodexResult.Success<*>) {
            val purchaseResult = selnodexResult.value as SelnodexPurchaseResult
            if (purchaseResult == SelnodexPurchaseResult.UserCanceled) {
                activity.dialog.hide()
            } else {
                when (argument) {
                    1 -> handleSubscribeSuccess(activity, selnodexPaywallProduct, purchaseResult)
                    else -> handlePurchaseSuccess(activity, selnodexPaywallProduct)
                }
                activity.dialog.hide()
            }
        } else if (selnodexResult is SelnodexResult.Error) {
            AppHelper.showToast(
                AppHelper.INSTANCE,
                activity,
                activity.getString(StringIds.payment_could_not_be_received),
                null,
                6,
            )
            activity.dialog.hide()
        }
    }

    /**
     * Logs a completed subscription and marks it in the view model.
     */
    private fun handleSubscribeSuccess(
        activity: MainActivity,
        paywallProduct: SelnodexPaywallProduct,
        purchaseResult: SelnodexPurchaseResult,
    ) {
        Log2.info("Selnodex $purchaseResult")
        // The product's vendor id, its localized title and its price currency are sent with the
        // event.
        activity.firebaseAnalytics.logEvent(
            "subscribe_success",
            mapOf(
                "subscription_id" to paywallProduct.vendorProductId,
                "subscription_name" to paywallProduct.localizedTitle,
                "currency" to paywallProduct.price.currencyCode,
            ),
        )
        // transaction_id is taken from the variation id, and subscription_type from the string
        // form of productDetails.
        val bundle: Bundle =
            bundleOf(
                "transaction_id" to paywallProduct.variationId,
                "service_type" to "premium",
                "subscription_type" to paywallProduct.productDetails.toString(),
            )
        activity.facebookEventUtil.facebookLogger
            .logEvent("Purchased", bundle)
        activity.viewModel.ragReportState.k(true)
    }

    /**
     * Passes a completed in-app purchase to the view model.
     */
    private fun handlePurchaseSuccess(
        activity: MainActivity,
        paywallProduct: SelnodexPaywallProduct,
    ) {
        activity.viewModel.cyriFenState.k(SuccessInAppPurchaseData(true))
    }

    /**
     * The payload entry is submitted again with a count one higher, so argument 0 is submitted as
     * 1; Int.MAX_VALUE would wrap to Int.MIN_VALUE. The method always returns null.
     */
    override fun execute(): Any? {
        (owner as JobController).scheduler.submit(payload as Entry, argument + 1, false)
        return null
    }

    /**
     * The result must be an android.util.Pair; it is passed on together with owner, argument and
     * payload.
     */
    override fun onActivityResult(result: Any?) {
        DialogPresenter.a(
            owner as CallbackManager,
            argument,
            payload as kotlin.jvm.internal.K_2,
            result as Pair<*, *>,
        )
    }
}
