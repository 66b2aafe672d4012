/*
 * Handles a click on a discovery suggestion in one of two ways, fixed by which public constructor
 * built it. The play action opens the player screen with the suggestion's description, audio URL,
 * title and type name as arguments, but only for premium users; for others a premium-screen event
 * is logged instead. The other action shares the description text.
 */
package app.discovery.ui

import android.os.Bundle
import android.view.View
import app.ui.dialog.AppHelper
import app.resources2.ResourceIds
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * The two public constructors differ only in argument order, and that order picks the kind.
 */
class SuggestionClickAction private constructor(
    private val kind: Int,
    val suggestion: SuggestionData,
    private val fragment: DiscoveryContentFragment
) : (View) -> Unit {

    // Kind 1 hands the description text to the helper
    constructor(suggestion: SuggestionData, fragment: DiscoveryContentFragment) : this(1, suggestion, fragment)

    // Kind 0 opens the player for the suggestion
    constructor(fragment: DiscoveryContentFragment, suggestion: SuggestionData) : this(0, suggestion, fragment)

    override fun invoke(it: View) {
        with(fragment){
            when (kind) {
                // Premium status is checked on each click, not at construction.
                0 -> if (sharedDataViewModel.premiumCacheManager.isPremium()) {
                    firebaseAnalytics.logEventWithParam("click_play_suggestions", Pair("content_type", suggestion.type.name))
                    val bundle = Bundle()
                    bundle.putString("description", suggestion.description)
                    bundle.putString("url", suggestion.audioUrl)
                    bundle.putString("title", suggestion.title)
                    bundle.putString("type", suggestion.type.name)
                    NavHostFragment.findNavController(fragment).navigate(ResourceIds.action_discoveryContent_to_player, bundle, null)
                } else logPremiumScreenViewed("audio", "feature")

                else -> {
                    // A missing description is shared as empty text.
                    val description = suggestion.description ?: ""
                    AppHelper.shareText(requireContext(), description)
                }
            }
        }
    }
}
