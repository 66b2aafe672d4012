/*
 * Reads no int or object arguments, as its zero counts declare, and passes the slot writer and
 * applier with a zero to a helper before calling the writer's i.
 */
package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.d1_2
import args.AppComponent
import com.bumptech.glide.c_2
import runtime.RememberTracker

object EndGroup : ComposeOperation() {
    override fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    ) {
        // The cast lets the helper take an applier typed for any node.
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        c_2.O(slots, nodeApplier, 0)
        slots.i()
    }
}
