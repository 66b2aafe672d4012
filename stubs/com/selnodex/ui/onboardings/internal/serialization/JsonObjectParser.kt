// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: the parser
// shape that OnboardingLoadedEventParser (src/main/java) implements.
package com.selnodex.ui.onboardings.internal.serialization

import org.json.JSONObject

internal interface JsonObjectParser<T> {
    fun parse(input: JSONObject): Result<T>
}
