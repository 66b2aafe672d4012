// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: how a new
// subscription replaces the one the buyer holds (the app answers null). Written from the app's
// callers only.
package com.selnodex.models

class SelnodexSubscriptionUpdateParameters(
    /** Product id of the subscription being replaced. */
    val oldSubVendorProductId: String,
)
