/*
 * Reads the LottieState's current value each time it is invoked.
 */
package app.chat.hilt

import app.lottie.loader.LottieState

class FloatStateGetter(
    private val state: LottieState,
) : Function0<Float> {
    override fun invoke(): Float {
        return state.value
    }
}
