/*
 * Maps a transition state to a packed Long value, choosing one of three computations by kind. Kind
 * 0 yields a PackedPoint offset from the enter or exit offset callback, kind 1 yields a LongValue
 * shift between the context's start and end alignments during exit, and any other kind yields a
 * LongValue size from the enter or exit size callbacks. Each branch reads the shared
 * TransitionContext and passes startValue, wrapped as a PackedPoint, to the callbacks, falling
 * back to startValue or zero when a spec or callback is absent.
 */
package app.animation

import app.ui.unit.LayoutDirection
import app.ui.unit.LongValue
import app.ui.unit.PackedPoint

class TransitionOffsetLambda(
    val context: TransitionContext,
    val startValue: Long,
    val kind: Int
) : Function1<TransitionState, Any> {
    /**
     * The return type is Any, so callers must cast: PackedPoint for kind 0, LongValue for every
     * other kind.
     */
    override fun invoke(state: TransitionState): Any {
        return when (kind) {
            0 -> {
                var result = startValue
                when (state) {
                    app.animation.TransitionState.PreEnter -> {
                        // The cast throws ClassCastException if the context holds an enter
                        // transition of another type.
                        val enter = context.enterTransition as EnterTransition
                        val spec = enter.changes.offset
                        if (spec != null) {
                            val callback = spec.callback
                            if (callback != null) {
                                // The callback must return a PackedPoint; its packed value
                                // replaces startValue, while a null spec or callback leaves
                                // startValue in place.
                                val offset = (callback.invoke(PackedPoint(startValue)) as PackedPoint).value
                                result = offset
                            }
                        }
                    }
                    // Mirrors PreEnter but reads the exit transition's offset spec.
                    app.animation.TransitionState.PostExit -> {
                        val exit = context.exitTransition as ExitTransition
                        val spec = exit.changes.offset
                        if (spec != null) {
                            val callback = spec.callback
                            if (callback != null) {
                                val offset = (callback.invoke(PackedPoint(startValue)) as PackedPoint).value
                                result = offset
                            }
                        }
                    }
                    else -> {}
                }
                // States other than PreEnter and PostExit reach here with startValue unchanged.
                PackedPoint(result)
            }
            1 -> {
                // Only an exit between two different alignments yields a non-zero shift
                var result = 0L
                val startAlign = context.alignment
                val endAlign = context.endAlignment()
                // A null alignment on either side, or two equal ones, keeps the result at 0 for
                // every state.
                if (startAlign != null && endAlign != null && startAlign != endAlign) {
                    when (state) {
                        app.animation.TransitionState.PostExit -> {
                            val exit = context.exitTransition as ExitTransition
                            val spec = exit.changes.sizeSpec
                            if (spec != null) {
                                val callback = spec.callback
                                // A missing callback, or one returning null, makes startValue
                                // serve as the exit size.
                                val exitOffset = callback?.invoke(PackedPoint(startValue))?.value ?: startValue
                                // Both points are aligned with the same startValue, exit size
                                // and Ltr direction, so they differ only by alignment.
                                val endPt = endAlign.align(startValue, exitOffset, LayoutDirection.Ltr)
                                val startPt = startAlign.align(startValue, exitOffset, LayoutDirection.Ltr)
                                result = LongValue.combine(endPt, startPt)
                            }
                        }
                        else -> {}
                    }
                }
                // Every state except PostExit, and a PostExit without a size spec, returns 0.
                LongValue(result)
            }
            else -> {
                val s = startValue
                var result = s
                // Both casts and both size callbacks run on every call, before the state is
                // checked, so a wrong transition type throws even when its value would go unused.
                val enter = context.enterTransition as EnterTransition
                val enterSize = enter.changes.sizeSpec
                // A missing size spec or callback gives startValue here, as in kind 0.
                val enterSizeValue = enterSize?.callback?.invoke(PackedPoint(s))?.value ?: s
                val exit = context.exitTransition as ExitTransition
                val exitSize = exit.changes.sizeSpec
                val exitSizeValue = exitSize?.callback?.invoke(PackedPoint(s))?.value ?: s
                // Any state other than PreEnter or PostExit yields startValue.
                when (state) {
                    app.animation.TransitionState.PreEnter -> result = enterSizeValue
                    app.animation.TransitionState.PostExit -> result = exitSizeValue
                    else -> {}
                }
                LongValue(result)
            }
        }
    }
}
