/*
 * Reads a JSON value from Firebase Remote Config that maps screens to paywall names, and picks the
 * paywall for a given screen, falling back to the default one. getPaywallForScreen calls
 * loadShowScreen on each lookup, so it always parses the currently active value. Premium state
 * comes from premiumInfo, which callers set.
 */
package app.config

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import com.ellano.app.model.ShowScreenData
import com.ellano.app.model.userData.GetPremiumInfoData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder

class PaywallConfig() {

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AnalyticsTracker
    var premiumInfo: GetPremiumInfoData? = null

    val analyticsEvents = AnalyticsEvents.Companion

    fun loadShowScreen(): ShowScreenData? {
        val json = remoteConfig.getString("showScreen")
        // Gson throws if the stored value is malformed JSON; the exception reaches the caller.
        return GsonBuilder().create().fromJson(json, ShowScreenData::class.java)
    }

    fun getPaywallForScreen(screenName: String?): String? {
        val showScreenData = loadShowScreen()

        return when {
            showScreenData == null -> null
            screenName != null -> {
                // Example: for "home" with no entry named "home", or an entry whose paywallName is
                // null, the result is defaultPaywall.
                val matchedScreen = showScreenData.screen.find { it.name == screenName }
                matchedScreen?.paywallName ?: showScreenData.defaultPaywall
            }
            else -> showScreenData.defaultPaywall
        }
    }

    fun isPremium(): Boolean {
        // False both when premiumInfo is unset and when its flag is null or false.
        return premiumInfo?.isPremium == true
    }

    companion object {
        const val FEATURE = "feature"
        const val SCREEN = "screen"
        const val CLIENT_RAG_REPORT = "client_rag_report"
        const val STANDART = "standart"
        const val ASK_TELDETRA_AND = "ask_teldetra_AND"
        const val SOLLANEX_AI = "sollanex_ai"
    }

}
