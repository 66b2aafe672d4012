/*
 * Collects owner's event flow, feeding each event to an EventCollector built with the owner and
 * the calling scope.
 */
package app.ui.widget

import app.paging.EventCollector
import kotlinx.coroutines.CoroutineScope

class CollectionScopeLambda(val owner: ViewTransition) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        owner.eventSource.events.collect(EventCollector(5, owner, coroutineScope))
    }
}
