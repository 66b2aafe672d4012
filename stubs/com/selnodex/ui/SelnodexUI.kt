// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the types of
// its paywall UI. Written from the app's callers only.
package com.selnodex.ui

import com.selnodex.models.SelnodexPaywall

object SelnodexUI {
    /** What a tap on the paywall view asks the app to do. */
    sealed class Action {
        data object Close : Action()

        class OpenUrl(val url: String) : Action()

        class Custom(val customId: String) : Action()
    }

    /** What SelnodexPaywallView.showPaywall draws: the paywall whose title and products it shows. */
    class ViewConfiguration(val paywall: SelnodexPaywall)
}
