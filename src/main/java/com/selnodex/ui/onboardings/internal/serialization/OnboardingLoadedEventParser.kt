/*
 * Builds an OnboardingLoadedEvent by passing the input's "meta" object to MetaParamsParser and
 * wrapping a successful result.
 */
package com.selnodex.ui.onboardings.internal.serialization

import com.selnodex.ui.onboardings.internal.util.OnboardingLoadedEvent

import org.json.JSONObject

internal class OnboardingLoadedEventParser(
    private val metaParamsParser: MetaParamsParser
) : JsonObjectParser<OnboardingLoadedEvent> {

    /**
     * getJSONObject throws JSONException when "meta" is missing or not an object, rather than
     * returning a failed Result.
     */
    override fun parse(input: JSONObject): Result<OnboardingLoadedEvent> =
        metaParamsParser.parse(input.getJSONObject("meta"))
            .map { params -> OnboardingLoadedEvent(params) }
}
