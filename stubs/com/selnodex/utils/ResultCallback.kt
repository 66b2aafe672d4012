// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the callback
// that receives one result. Written from the app's callers only.
package com.selnodex.utils

/**
 * Receives one result. The type is contravariant so a callback written for a wider type (the
 * app's dispatchers implement ResultCallback<Any?>) is accepted where a narrower one is asked for.
 */
fun interface ResultCallback<in T> {
    fun onResult(result: T)
}
