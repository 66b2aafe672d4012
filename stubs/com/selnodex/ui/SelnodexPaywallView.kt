// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the view that
// draws a paywall (the root of the app's fragment_selnodex_ui_paywall layout). Written from the
// app's callers only. It lists the products as buttons; a tap buys through Selnodex.makePurchase,
// which fails unless a test has set paid.
package com.selnodex.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.ui.internal.PaywallProgressBar
import com.selnodex.ui.listeners.SelnodexUiEventListener
import com.selnodex.ui.listeners.SelnodexUiTagResolver
import com.selnodex.utils.SelnodexResult

class SelnodexPaywallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var eventListener: SelnodexUiEventListener? = null

    /**
     * Draws the paywall's title (its [TAG]s filled by [tagResolver]), a button per product, a
     * restore button and a close button. With [products] null, the paywall's own products are
     * loaded first. A failure while drawing goes to onRenderingError.
     */
    fun showPaywall(
        viewConfiguration: SelnodexUI.ViewConfiguration,
        products: List<SelnodexPaywallProduct>?,
        eventListener: SelnodexUiEventListener,
        tagResolver: SelnodexUiTagResolver,
    ) {
        this.eventListener = eventListener
        removeAllViews()
        val paywall = viewConfiguration.paywall
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        try {
            column.addView(Button(context).apply {
                text = "\u00d7"
                contentDescription = "close"
                setOnClickListener { eventListener.onActionPerformed(SelnodexUI.Action.Close, context) }
            })
            column.addView(TextView(context).apply {
                text = resolveTags(paywall.title, tagResolver)
                gravity = Gravity.CENTER_HORIZONTAL
            })
            val productRows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            column.addView(productRows)
            column.addView(Button(context).apply {
                text = "Restore purchases"
                setOnClickListener { restore(eventListener) }
            })
            if (products != null) {
                addProductButtons(productRows, products, eventListener)
            } else {
                loadProducts(viewConfiguration, productRows, eventListener)
            }
        } catch (e: RuntimeException) {
            eventListener.onRenderingError(SelnodexError("the paywall ${paywall.placementId} could not be drawn", e), context)
            return
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        eventListener.onPaywallShown(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventListener?.onPaywallClosed()
        eventListener = null
    }

    private fun loadProducts(
        viewConfiguration: SelnodexUI.ViewConfiguration,
        productRows: LinearLayout,
        listener: SelnodexUiEventListener,
    ) {
        val progress = PaywallProgressBar(context)
        productRows.addView(progress)
        Selnodex.getPaywallProducts(viewConfiguration.paywall) { result ->
            productRows.removeView(progress)
            when (result) {
                is SelnodexResult.Success -> addProductButtons(productRows, result.value, listener)
                is SelnodexResult.Error ->
                    if (!listener.onLoadingProductsFailure(result.error, context)) {
                        productRows.addView(TextView(context).apply { text = result.error.localizedMessage })
                    }
            }
        }
    }

    private fun addProductButtons(
        productRows: LinearLayout,
        products: List<SelnodexPaywallProduct>,
        listener: SelnodexUiEventListener,
    ) {
        products.forEach { product ->
            productRows.addView(Button(context).apply {
                text = "${product.localizedTitle}  ${product.price.localizedString}"
                setOnClickListener { onProductTapped(product, listener) }
            })
        }
    }

    /** A subscription bought while the profile holds one first asks the app for update params. */
    private fun onProductTapped(product: SelnodexPaywallProduct, listener: SelnodexUiEventListener) {
        listener.onProductSelected(product, context)
        if (product.productDetails.productType == "subs" && Selnodex.hasActiveAccessLevel()) {
            listener.onAwaitingSubscriptionUpdateParams(product, context) { params ->
                purchase(product, params, listener)
            }
        } else {
            purchase(product, null, listener)
        }
    }

    private fun purchase(
        product: SelnodexPaywallProduct,
        params: SelnodexSubscriptionUpdateParameters?,
        listener: SelnodexUiEventListener,
    ) {
        val activity = findActivity()
        if (activity == null) {
            listener.onPurchaseFailure(SelnodexError("the paywall view is not shown in an activity"), product, context)
            return
        }
        listener.onPurchaseStarted(product, context)
        Selnodex.makePurchase(activity, product, params) { result ->
            when (result) {
                is SelnodexResult.Success -> listener.onPurchaseFinished(result.value, product, context)
                is SelnodexResult.Error -> listener.onPurchaseFailure(result.error, product, context)
            }
        }
    }

    private fun restore(listener: SelnodexUiEventListener) {
        listener.onRestoreStarted(context)
        Selnodex.restorePurchases { result ->
            when (result) {
                is SelnodexResult.Success -> listener.onRestoreSuccess(result.value, context)
                is SelnodexResult.Error -> listener.onRestoreFailure(result.error, context)
            }
        }
    }

    private fun findActivity(): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** "Hi [USERNAME]" with USERNAME resolved to "Ana" gives "Hi Ana"; an unresolved tag is dropped. */
    private fun resolveTags(text: String, tagResolver: SelnodexUiTagResolver): String =
        TAG.replace(text) { match -> tagResolver.replacement(match.groupValues[1]).orEmpty() }

    private companion object {
        val TAG = Regex("""\[([A-Z0-9_]+)]""")
    }
}
