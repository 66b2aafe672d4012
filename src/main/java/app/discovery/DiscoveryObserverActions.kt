/*
 * Reacts to values emitted to the discovery screen, picking its action from the kind fixed at
 * construction. List emissions overwrite the saved lists in the fragment state before the fragment
 * redraws from them. A click logs an analytics event and then navigates by suggestion type, and
 * the fallback path toggles loading. Every branch returns Unit, so the Any result carries nothing.
 */
package app.discovery

import android.os.Bundle
import com.ellano.app.R
import com.ellano.app.model.blogData.BlogCategory
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.model.discoveryData.SuggestionType
import com.ellano.app.presentation.ui.bottomNav.discovery.DiscoveryFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * Selects one of four handlers by kind: 0 is the weekly suggestions, 1 is the blog categories, 2
 * is a suggestion click, and any other kind is a Boolean loading flag.
 */
class DiscoveryObserverActions(
    private val fragment: DiscoveryFragmentBinding,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // The cast checks only that the value is a List; element types are erased and not
                // checked here.
                val featured = value as List<SuggestionData>
                fragment.state().savedSuggestions.run {
                    // Clearing first keeps the saved list equal to the latest emission instead of
                    // growing with each one, and an empty emission leaves it empty.
                    clear()
                    addAll(featured)
                }
                fragment.setupViewPager(featured)
                return Unit
            }

            1 -> {
                val list = value as List<BlogCategory>
                fragment.state().savedCategories.run {
                    clear()
                    addAll(list)
                }
                fragment.showSuggestions(list)
                return Unit
            }

            2 -> {
                val data = value as SuggestionData
                // The event is logged before the type check, so clicks on types that do not
                // navigate are still recorded.
                fragment.firebaseAnalytics.logEventWithParams(
                    "click_suggestions",
                    listOf(
                        "content_name" to data.title,
                        "content_type" to data.type.name
                    )
                )
                when (data.type) {
                    // Both types open the same destination with the suggestion under the key
                    // content. WELLBEING uses that key for a different destination, and any other
                    // type is only logged.
                    SuggestionType.MEDITATION, SuggestionType.RITUAL ->
                        Bundle().apply {
                            putParcelable("content", data)
                        }.let { args ->
                            NavHostFragment.findNavController(fragment)
                                .navigate(R.id.discoveryContentFragment, args, null)
                        }

                    SuggestionType.WELLBEING ->
                        Bundle().apply {
                            putParcelable("content", data)
                        }.let { args ->
                            NavHostFragment.findNavController(fragment)
                                .navigate(R.id.wellbeingDetailFragment, args, null)
                        }

                    else -> Unit
                }
                return Unit
            }

            else -> {
                val loading = value as Boolean
                fragment.setLoading(loading)
                return Unit
            }
        }
    }
}
