// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the callback
// of calls that only succeed or fail. Written from the app's callers only.
package com.selnodex.utils

import com.selnodex.errors.SelnodexError

/** Gets null when the call succeeded, or the error that stopped it. */
fun interface ErrorCallback {
    fun onResult(error: SelnodexError?)
}
