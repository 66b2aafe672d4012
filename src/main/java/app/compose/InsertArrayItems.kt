/*
 * Reads one object argument, an array of nodes, and calls down on the applier for each one in
 * array order.
 */
package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.d1_2
import args.AppComponent
import runtime.RememberTracker

object InsertArrayItems : ComposeOperation(count = 1) {
    override fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val nodes = values.getObject(0) as Array<Any?>
        // Each call moves down from the node reached by the previous call, and an empty array
        // leaves the applier unchanged.
        for (node in nodes) nodeApplier.down(node)
    }
}
