/*
 * Writes a fixed notification-service error to the log and ignores the result's contents.
 */
package userops

import app.logging.core.Log2
import result.ErrorResult

object NotificationErrorReporter {
    operator fun invoke(result: ErrorResult) {
        Log2.error("Error notification service")
    }
}
