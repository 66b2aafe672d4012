package app.util2

import kotlin.jvm.internal.FunctionReferenceImpl

/** Get the current time in milliseconds using [System.currentTimeMillis]. */
object CurrentTimeFunction : FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0), Function0<Any?> {
    /**
     * This is wall-clock time, which can jump back when the system clock changes.
     */
    override fun invoke() = System.currentTimeMillis()
}
