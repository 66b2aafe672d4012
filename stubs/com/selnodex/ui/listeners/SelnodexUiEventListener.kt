// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: what the
// paywall view tells the app. Written from the app's callers only.
package com.selnodex.ui.listeners

import android.content.Context
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfile
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.ui.SelnodexUI

interface SelnodexUiEventListener {
    fun onActionPerformed(action: SelnodexUI.Action, context: Context)

    /**
     * Asked before buying a subscription while the profile holds one; the purchase goes on with
     * what [onSubscriptionUpdateParamsReceived] is given (null: no replacement).
     */
    fun onAwaitingSubscriptionUpdateParams(
        product: SelnodexPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: SubscriptionUpdateParamsCallback,
    )

    /** True when the app dealt with the failure; otherwise the view shows the error's message. */
    fun onLoadingProductsFailure(error: SelnodexError, context: Context): Boolean

    fun onPaywallClosed()

    fun onPaywallShown(context: Context)

    fun onProductSelected(product: SelnodexPaywallProduct, context: Context)

    fun onPurchaseFailure(error: SelnodexError, product: SelnodexPaywallProduct, context: Context)

    fun onPurchaseFinished(
        purchaseResult: SelnodexPurchaseResult,
        product: SelnodexPaywallProduct,
        context: Context,
    )

    fun onPurchaseStarted(product: SelnodexPaywallProduct, context: Context)

    fun onRenderingError(error: SelnodexError, context: Context)

    fun onRestoreFailure(error: SelnodexError, context: Context)

    fun onRestoreStarted(context: Context)

    fun onRestoreSuccess(profile: SelnodexProfile, context: Context)

    fun interface SubscriptionUpdateParamsCallback {
        operator fun invoke(subscriptionUpdateParams: SelnodexSubscriptionUpdateParameters?)
    }
}
