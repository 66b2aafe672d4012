/*
 * An error callback that ignores every ErrorResult it receives.
 */
package app.discovery.load

import result.ErrorResult

internal val NoOpResultHandler: (ErrorResult) -> Unit = {}
