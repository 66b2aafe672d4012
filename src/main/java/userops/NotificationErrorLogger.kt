/*
 * Logs a fixed notification-service error and does not read the passed result.
 */
package userops

import app.logging.core.Log2
import result.ErrorResult

object NotificationErrorLogger {
    operator fun invoke(result: ErrorResult) {
        Log2.error("Error notification service")
    }
}
