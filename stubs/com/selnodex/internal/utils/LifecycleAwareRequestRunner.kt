// Stand-in for the paywall/subscription SDK com.selnodex, which no registry serves: runs a request
// later, only while its lifecycle is started. Written from the app's caller (IntTaskRunnable).
package com.selnodex.internal.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleAwareRequestRunner(
    private val lifecycle: Lifecycle,
    private val request: Runnable,
) {
    companion object {
        /**
         * Runs [runner]'s request on the main thread [delayMillis] ms from now. A lifecycle not yet
         * started then holds it until ON_START; a destroyed one drops it.
         */
        @JvmStatic
        fun a(runner: LifecycleAwareRequestRunner, delayMillis: Long) {
            Handler(Looper.getMainLooper()).postDelayed({ runner.runWhenStarted() }, delayMillis)
        }
    }

    private fun runWhenStarted() {
        val state = lifecycle.currentState
        when {
            state == Lifecycle.State.DESTROYED -> Unit
            state.isAtLeast(Lifecycle.State.STARTED) -> request.run()
            else -> lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this)
                        request.run()
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }
}
