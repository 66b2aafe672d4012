// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: fills the
// [TAG]s in paywall texts. Written from the app's callers only.
package com.selnodex.ui.listeners

fun interface SelnodexUiTagResolver {
    /** The text for [tag] (e.g. "USERNAME"), or null to leave it empty. */
    fun replacement(tag: String): String?
}
