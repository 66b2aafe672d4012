package content

import android.view.View
import androidx.appcompat.widget.d1_2
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import app.ui.dialog.AppHelper
import app.resources2.StringIds

/**
 * Index 0 handles the audio button; every other index shares the content.
 */
class OpenPlanetShareActions(val binding: OpenPlanetContentFragmentBinding, val content: CardContentData, val index: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> with(binding) {
                val it = p1 as View
                val ss = this.sharedDataViewModel
                // Audio plays only when the media state allows it; otherwise the premium screen
                // view is logged.
                if (ss.mediaState.isAvailable()) {
                    ss.playAudio(content.audioUrl)
                } else {
                    logPremiumScreenViewed("audio", "feature")
                }
            }
            else -> with(binding) {
                val it = p1 as View
                firebaseAnalytics.logEventWithParams("click_share", mapOf(
                    "content_type" to "content_detail",
                    "content_id" to content.id,
                    "content_area" to contentArea
                ))
                // A missing description is shared as empty text.
                var description = content.description ?: ""
                if (content.isPremium) {
                    // Premium text is cut to at most 450 characters: 1000 characters become 450,
                    // while 300 stay 300.
                    description = description.substring(0, minOf(description.length, 450))
                }
                val shareText = d1_2.l(description, getString(
                    StringIds.social_media_share), "https://app.adjust.com/TRACKER_TOKEN")
                AppHelper.shareText(requireContext(), shareText)
            }
        }
    }
}
