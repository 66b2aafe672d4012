/*
 * Creates a node from the factory function in the first object argument and stores it through the
 * slot writer at the position found from the second object argument. It then hands the node to the
 * applier with the single int argument and moves the applier down into it.
 */
package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d1_2
import args.AppComponent
import runtime.RememberTracker

object CreateNode : ComposeOperation(index = 1, count = 2) {
    override fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    ) {
        val factory = values.getObject(0) as Function0<Any?>
        val to = values.getObject(1) as b_2
        val index = values.getInt(0)
        val node = factory()
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val fromIndex = slots.c(to)
        slots.W(fromIndex, node)
        nodeApplier.f(index, node)
        // After down, the new node is the applier's current node.
        nodeApplier.down(node)
    }
}
