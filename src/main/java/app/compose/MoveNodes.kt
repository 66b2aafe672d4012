package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.u_2
import args.AppComponent
import com.bumptech.glide.c_2
import runtime.IntHolder
import runtime.RememberTracker

object MoveNodes : ComposeOperation(count = 2) {
    override fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    ) {
        val from = values.getObject(0) as IntHolder
        val to = values.getObject(1) as b_2
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val fromIndex = slots.c(to)
        // The current slot must lie before fromIndex for the walk below to reach it.
        if (!(slots.t < fromIndex)) {
            u_2.c("Check failed")
        }
        c_2.O(slots, nodeApplier, fromIndex)

        // To find the root slot we walk up parent groups until we find a group with a node
        val current = slots.t
        var groupSlot = slots.v
        while (groupSlot >= 0 && !slots.w(groupSlot)) {
            groupSlot = slots.D(groupSlot, slots.b)
        }
        // Then starting at the next slot after the root, we count the nodes that come
        // before the current slot.
        var countSlot = groupSlot + 1
        // Ends as the number of nodes after the nearest node-holding parent and before the current
        // slot.
        var count = 0
        while (countSlot < current) {
            if (slots.t(current, countSlot)) {
                // A group that contains the current slot restarts the count when it is a node
                if (slots.w(countSlot)) {
                    count = 0
                }
                countSlot++
                continue
            }
            // A group that is not a node adds slots.C of its own, then is skipped whole.
            count += if (slots.w(countSlot)) 1 else slots.C(countSlot)
            countSlot += slots.s(countSlot)
        }
        // Counting continues from the current slot up to fromIndex; stepping down into a node
        // restarts it at zero.
        var remainingCount = count
        var slot = slots.t
        while (slot < fromIndex) {
            if (slots.t(fromIndex, slot)) {
                val groupStart = slots.t
                // The group holds a node: step down into it
                if (groupStart < slots.u && (slots.b[slots.q(groupStart) * 5 + 1] and 0x40000000) != 0) {
                    nodeApplier.down(slots.B(slots.t))
                    remainingCount = 0
                }
                slots.P()
            } else {
                remainingCount += slots.J()
            }
            slot = slots.t
        }
        // The walk must stop exactly on fromIndex, not past it.
        if (slot != fromIndex) {
            u_2.c("Check failed")
        }
        // The offset is returned through the holder passed in as object 0.
        from.value = remainingCount
    }
}
