package app.wellbeing

import androidx.viewpager2.widget.ViewPager2
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.wellbeing.WellbeingDetailFragment

/**
 * Logs each chakra page the user turns to in the wellbeing detail, as the suggestion screens log the
 * detail they show.
 */
class WellbeingPageCallback(
    private val fragment: WellbeingDetailFragment,
    private val suggestion: SuggestionData
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val page = suggestion.list?.getOrNull(position) ?: return
        fragment.firebaseAnalytics.logEventWithParams(
            "view_suggestions_detail",
            listOf("content_type" to suggestion.type.name, "content_name" to page.title)
        )
    }
}
