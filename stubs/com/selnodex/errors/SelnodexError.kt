// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the error
// its calls report. Written from the app's callers only.
package com.selnodex.errors

/** Why a call failed; the app reads localizedMessage and prints it. */
class SelnodexError(message: String, cause: Throwable? = null) : Exception(message, cause)
