package app.logging.registry

import random.RandomDefault
import random.RandomDefaultImpl

internal open class SuppressionStrategy {
    open fun createStrategy(): RandomDefault = RandomDefaultImpl()

    /**
     * Records [exception] as suppressed by [cause] when the platform provides the method.
     */
    open fun suppress(cause: Throwable, exception: Throwable) {
        // When the method is absent the call is skipped and exception is recorded nowhere.
        ThrowableMethods.addSuppressed?.invoke(cause, exception)
    }
}
