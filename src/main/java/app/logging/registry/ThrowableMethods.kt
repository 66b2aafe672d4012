/*
 * Looks up the addSuppressed and getSuppressed methods of Throwable once, by reflection. Each
 * field stays null when no matching public method exists.
 */
package app.logging.registry

import java.lang.reflect.Method

/** Reflective lookups of the suppression methods of [Throwable]. */
internal object ThrowableMethods {
    /**
     * Only an addSuppressed overload taking exactly one Throwable matches.
     */
    @JvmField
    val addSuppressed: Method? =
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
    @JvmField
    val getSuppressed: Method? =
        Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
}
