/*
 * Reads two object arguments, a holder with a starting index and a list of nodes. It passes each
 * node to the applier's a and then f at consecutive positions.
 */
package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.d1_2
import args.AppComponent
import runtime.IntHolder
import runtime.RememberTracker

object InsertListItems : ComposeOperation(count = 2) {
    override fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    ) {
        val elementIndex = values.getObject(0) as IntHolder
        val nodes = values.getObject(1) as List<*>
        val size = nodes.size
        // With a holder value of 3 and two nodes, the calls use 3 and then 4. An empty list makes
        // no call.
        for (i in 0 until size) {
            val node = nodes[i]
            @Suppress("UNCHECKED_CAST")
            val nodeApplier = applier as Applier<Any?>
            // The holder is read on every pass, so it gives its value as it stands at that moment.
            nodeApplier.a(elementIndex.value + i, node)
            nodeApplier.f(elementIndex.value + i, node)
        }
    }
}
