/*
 * Suspends until awaitRetry returns, then always answers true, whatever the count or error.
 */
package app.chat.hilt

import app.lottie.loader.LottieSource

class RetryCoroutine(
    private val retrySignal: LottieSource,
) : suspend (Int, Throwable) -> Boolean {
    override suspend fun invoke(retryCount: Int, error: Throwable): Boolean {
        retrySignal.awaitRetry()
        return true
    }
}
