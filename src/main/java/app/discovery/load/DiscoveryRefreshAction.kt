/*
 * Rebuilds the discovery suggestions: the card and chakra requests start concurrently in the given
 * scope, both are awaited, and the view model turns each result into suggestions, chakra first.
 * The loading flag is cleared in finally, so it resets on success, failure or cancellation.
 */
package app.discovery.load

import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.presentation.viewModel.discoveryViewModel.DiscoveryViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DiscoveryRefreshAction(private val viewModel: DiscoveryViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.state.value = true
        try {
            // Both requests run in parallel on the caller's scope
            val cardsDeferred = scope.async { DiscoverCardsLoader(viewModel).load() }
            val chakraDeferred = scope.async { ChakraListLoader(viewModel).load() }

            val cardsResult = cardsDeferred.await()
            val chakraResult = chakraDeferred.await()

            val suggestions = arrayListOf<SuggestionData>()
            viewModel.addChakraSuggestion(chakraResult, suggestions)
            viewModel.addCardSuggestions(cardsResult, suggestions)

            viewModel.suggestionsLiveData.value = suggestions
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates instead of being recorded as a crash by the
            // handler below.
            throw e
        } catch (e: Exception) {
            viewModel.firebaseAnalytics.recordCrash("discoveryviewmodel", e)
        } finally {
            viewModel.state.value = false
        }
    }
}
