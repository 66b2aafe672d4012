/*
 * Claims stylus and eraser drags for a GestureOwner, and leaves pointers of any other type alone.
 * Each gesture starts with an unconsumed down. The pointer is then watched until it moves past
 * touch slop before the long-press timeout. When it does, that change and every later change of
 * the pointer are consumed in the Initial pass, ahead of child handlers. If it lifts, is consumed
 * elsewhere or times out, nothing is taken. isPointerGestureEnabled is checked only after the slop
 * is crossed.
 */
package app.gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

suspend fun GestureOwner.launchGestures(input: PointerInputScope) {
    input.awaitEachGesture {
        val initialDraggingPointer = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
        if (initialDraggingPointer.type != PointerType.Stylus &&
            initialDraggingPointer.type != PointerType.Eraser
        ) {
            return@awaitEachGesture
        }
        val position = initialDraggingPointer.position
        val isInBounds: Boolean = position.x >= 0f &&
                position.x < size.width &&
                position.y >= 0f &&
                position.y < size.height

        // Downs outside the bounds are watched in the Main pass while tracking is not suspended,
        // so children react first. Otherwise the Initial pass observes before the children do.
        val pass =
            if (!isTrackingSuspended && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

        // Wait until the pointer moves past the touch slop before the long press timeout.
        var pointer: PointerInputChange?
        while (true) {
            pointer = null
            for (it in awaitPointerEvent(pass).changes) {
                if (
                    !it.isConsumed && it.id == initialDraggingPointer.id && it.pressed
                ) {
                    pointer = it
                    break
                }
            }
            if (pointer == null) {
                break
            }
            // The timeout is tested before the slop, so a move past slop that arrives at or after
            // the timeout is still rejected.
            if (pointer.uptimeMillis - initialDraggingPointer.uptimeMillis >=
                viewConfiguration.longPressTimeoutMillis
            ) {
                pointer = null
                break
            }
            // Example: for a down at (10,10) with touchSlop 8, a move to (15,15) is about 7.07
            // away and keeps waiting, while a move to (20,10) is 10 away and claims the gesture.
            val distance = pointer.position - initialDraggingPointer.position
            if (distance.getDistance() > viewConfiguration.touchSlop) {
                break
            }
        }
        if (pointer == null || !isPointerGestureEnabled()) {
            return@awaitEachGesture
        }
        pointer.consume()
        // Consume the remaining events of this pointer while it stays pressed.
        do {
            var next: PointerInputChange? = null
            for (it in awaitPointerEvent(PointerEventPass.Initial).changes) {
                if (
                    !it.isConsumed && it.id == initialDraggingPointer.id && it.pressed
                ) {
                    next = it
                    break
                }
            }
            next?.consume()
        } while (next != null)
    }
}
