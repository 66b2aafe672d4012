// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the outcome
// of a call, a value or an error. Written from the app's callers only.
package com.selnodex.utils

import com.selnodex.errors.SelnodexError

sealed class SelnodexResult<out T> {
    class Success<out T>(val value: T) : SelnodexResult<T>() {
        override fun toString(): String = "Success($value)"
    }

    class Error(val error: SelnodexError) : SelnodexResult<Nothing>() {
        override fun toString(): String = "Error($error)"
    }
}
