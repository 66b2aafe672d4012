/*
 * Collects the binding's updates into a collector built from flow.
 */
package app.paging

class RefreshCollector(
    val state: ActionBinding,
    val flow: qc.e_2<*>
) {
    suspend fun run() {
        state.updates.collect(F5.s(flow, 4))
    }
}
