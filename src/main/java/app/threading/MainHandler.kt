/*
 * Builds a main-thread coroutine dispatcher from a Handler created for the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainHandler private constructor() {
    companion object {
        @JvmField
        val Main: HandlerDispatcher? =
            try {
                // Any Throwable during creation leaves Main null, so users must handle a missing
                // dispatcher.
                createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            } catch (e: Throwable) {
                null
            }


        @JvmStatic
        @Volatile
        private var choreographer: Choreographer? = null

        // Creates an asynchronous handler, falling back to a plain one when no async variant is available
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // On API 28 and up, the createAsync factory is called through reflection, and
            // reflection errors are not caught in this method.
            return if (Build.VERSION.SDK_INT >= 28) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Older versions look up a constructor that takes an async flag and pass true;
                    // if that constructor is missing, a plain Handler is returned.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
