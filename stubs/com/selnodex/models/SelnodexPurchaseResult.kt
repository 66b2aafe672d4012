// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: what a
// finished purchase reports. Written from the app's callers only.
package com.selnodex.models

sealed class SelnodexPurchaseResult {
    /** The buyer closed the store sheet. */
    data object UserCanceled : SelnodexPurchaseResult()

    /** The purchase went through; [profile] is the buyer's profile after it. */
    class Success(val profile: SelnodexProfile) : SelnodexPurchaseResult() {
        override fun toString(): String = "Success($profile)"
    }
}
