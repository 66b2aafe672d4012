package app.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.d1_2
import args.AppComponent
import runtime.RememberTracker

/**
 * An operation applied to an [Applier] and a slot writer; [index] and [count] are the
 * numbers of int and object arguments it reads from its values.
 */
abstract class ComposeOperation(
    val index: Int = 0,
    val count: Int = 0,
) {
    abstract fun apply(
        values: AppComponent,
        applier: Applier<*>,
        slots: d1_2,
        rememberManager: RememberTracker,
    )

    /**
     * Final so every operation prints as its class name; an anonymous subclass has none and prints
     * empty.
     */
    final override fun toString(): String {
        return this::class.simpleName ?: ""
    }
}
