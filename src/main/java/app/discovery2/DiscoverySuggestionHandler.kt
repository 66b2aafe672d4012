/*
 * Reacts to a list of discovery suggestions passed to the wrapped fragment as an untyped value.
 * When the fragment's deepLink argument names a known key, it opens the suggestion at a fixed
 * position and returns without filling the list. Otherwise it binds the suggestions to the
 * recycler view with a click handler that logs analytics and navigates by suggestion type. A null
 * or empty list does nothing.
 */
package app.discovery2

import adapters.DiscoveryContentListAdapter
import app.ui.binding2.RecyclerPanelBinding
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.model.discoveryData.SuggestionType
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.DiscoveryContentListFragment
import kotlin.jvm.internal.Lambda
import app.resources2.ResourceIds

class DiscoverySuggestionHandler(
    private val typedFragment: DiscoveryContentListFragment
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(suggestions: Any?): Any? {
        val suggestionsList = suggestions as List<SuggestionData>?

        if (!suggestionsList.isNullOrEmpty()) {
            // Matching keys pick a fixed index: wellbeing 0, meditasyon 1, rituel 2. If that index
            // is absent, the code falls through to binding the list.
            val deeplink = typedFragment.arguments?.getString("deepLink", "")

            deeplink?.let { key ->
                when (key) {
                    "wellbeing" -> {
                        val suggestion = suggestionsList.getOrNull(0)
                        suggestion?.let {
                            typedFragment.navigateToContent(it, ResourceIds.wellbeingDetailFragment)
                            // Clearing the arguments keeps the same deep link from firing again on
                            // a later invocation.
                            typedFragment.requireArguments().clear()
                            // This returns from invoke itself, not just from the let block, so the
                            // adapter is never set on this path.
                            return Unit
                        }
                    }
                    "meditasyon" -> {
                        val suggestion = suggestionsList.getOrNull(1)
                        suggestion?.let {
                            typedFragment.navigateToContent(it, ResourceIds.discoveryContentFragment)
                            typedFragment.requireArguments().clear()
                            return Unit
                        }
                    }
                    "rituel" -> {
                        val suggestion = suggestionsList.getOrNull(2)
                        suggestion?.let {
                            typedFragment.navigateToContent(it, ResourceIds.discoveryContentFragment)
                            typedFragment.requireArguments().clear()
                            return Unit
                        }
                    }
                    else -> Unit
                }
            }

            val binding = typedFragment.binding as RecyclerPanelBinding
            binding.recyclerView.adapter = DiscoveryContentListAdapter(suggestionsList) { data: Any? ->
                data as SuggestionData
                // Each tap logs two events: one with title and type, then one with type only.
                typedFragment.firebaseAnalytics.logEventWithParams(
                    "click_suggestions",
                    listOf(
                        Pair("content_name", data.title),
                        Pair("content_type", data.type.name)
                    )
                )
                typedFragment.firebaseAnalytics.logEventWithParam(
                    "view_suggestions_detail",
                    Pair("content_type", data.type.name)
                )
                // Types other than these three are logged but open nothing.
                when (data.type) {
                    SuggestionType.WELLBEING -> typedFragment.navigateToContent(data, ResourceIds.wellbeingDetailFragment)
                    SuggestionType.MEDITATION -> typedFragment.navigateToContent(data, ResourceIds.discoveryContentFragment)
                    SuggestionType.RITUAL -> typedFragment.navigateToContent(data, ResourceIds.discoveryContentFragment)
                    else -> Unit
                }
            }
        }

        return Unit
    }
}
