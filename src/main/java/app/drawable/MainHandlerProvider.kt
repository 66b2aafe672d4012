/*
 * Returns a new Handler on the main thread's Looper on every invocation.
 */
package app.drawable

import android.os.Handler
import android.os.Looper
import kotlin.jvm.functions.Function0

object MainHandlerProvider : Function0<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
