/*
 * Handles a content card's two buttons by index: index 0 plays the card's audio or takes the
 * premium path, and any other index logs a share click and shares the description.
 */
package content

import android.view.View
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import app.ui.dialog.AppHelper
import app.resources2.StringIds

class OpenPlanetShareActions(val fragment: OpenPlanetContentFragmentBinding, val content: CardContentData, val index: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> with(fragment) {
                val it = p1 as View
                val sharedViewModel = this.sharedDataViewModel
                // Audio plays only for a premium user; otherwise the premium screen opens.
                if (sharedViewModel.premiumCacheManager.isPremium()) {
                    // A null audioUrl plays nothing.
                    content.audioUrl?.let { url -> sharedViewModel.playMedia(url) }
                } else {
                    logPremiumScreenViewed("audio", "feature")
                }
            }
            else -> with(fragment) {
                val it = p1 as View
                firebaseAnalytics.logEventWithParams("click_share", listOf(
                    "content_type" to "content_detail",
                    "content_id" to content.id,
                    "content_area" to screenName
                ))
                // A missing description is shared as empty text before the suffix.
                var description = content.description ?: ""
                if (content.isPremium) {
                    // Premium content shares at most its first 450 characters: 600 become 450,
                    // while 300 stay as they are.
                    description = description.substring(0, minOf(description.length, 450))
                }
                // Appends the share string resource and a fixed tracking link.
                val shareText = description + getString(
                    StringIds.social_media_share) + "https://app.adjust.com/TRACKER_TOKEN"
                AppHelper.shareText(requireContext(), shareText)
            }
        }
    }
}
