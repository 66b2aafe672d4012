// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: a product
// offered on a paywall. Written from the app's callers only; the products come from
// com/selnodex/paywalls.json.
package com.selnodex.models

import java.math.BigDecimal

class SelnodexPaywallProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    /** The variation of the paywall this product was shown on. */
    val variationId: String,
    val price: Price,
    val productDetails: ProductDetails,
) {
    /** e.g. amount 4.99, currencyCode "USD", currencySymbol "$", localizedString "$4.99". */
    class Price(
        val amount: BigDecimal,
        val currencyCode: String,
        val currencySymbol: String,
    ) {
        val localizedString: String
            get() = currencySymbol + amount.toPlainString()

        override fun toString(): String = "$currencyCode ${amount.toPlainString()}"
    }

    /** The store's description of the product; [name] is the plan name, e.g. "Cosmic Voyager". */
    data class ProductDetails(
        val productId: String,
        val name: String,
        /** "subs" for a subscription, "inapp" for a one-off purchase. */
        val productType: String,
    )

    override fun toString(): String = "SelnodexPaywallProduct($vendorProductId, $price)"
}
