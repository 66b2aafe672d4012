// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the
// `4.seconds` form the app uses for load timeouts. Written from the app's callers only.
package com.selnodex.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** This many whole seconds, e.g. `4.seconds` for a four-second load timeout. */
val Int.seconds: Duration
    get() = toDuration(DurationUnit.SECONDS)
