// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: reads the
// "meta" object that OnboardingLoadedEventParser (src/main/java) hands it.
package com.selnodex.ui.onboardings.internal.serialization

import com.selnodex.ui.onboardings.SelnodexOnboardingMetaParams
import org.json.JSONObject

internal class MetaParamsParser : JsonObjectParser<SelnodexOnboardingMetaParams> {
    /** A missing or mistyped key comes back as a failed Result, not a throw. */
    override fun parse(input: JSONObject): Result<SelnodexOnboardingMetaParams> = runCatching {
        SelnodexOnboardingMetaParams(
            onboardingId = input.getString("onboardingId"),
            screenClientId = input.getString("screenClientId"),
            screenIndex = input.getInt("screenIndex"),
            totalScreens = input.getInt("totalScreens"),
        )
    }
}
