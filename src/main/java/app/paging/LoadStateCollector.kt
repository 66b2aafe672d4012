package app.paging

/**
 * Forwards the events of the [source] to the [collector].
 */
internal class LoadStateCollector(
    val source: ActionBinding,
    val collector: LoadStateHandler
) {
    suspend fun run() {
        // Suspends until events completes or the caller is cancelled.
        rc.k.e(source.events).collect(LoadStateForwarder(collector, 1))
    }
}
