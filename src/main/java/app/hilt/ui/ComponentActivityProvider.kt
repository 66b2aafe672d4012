/*
 * Supplies objects tied to one HostActivity, with `branch` choosing which one `invoke` returns.
 * Branches 0 to 3 give view model plumbing: the default factory, the store, the creation extras,
 * or a SavedStateViewModelFactory built from the application and intent extras. Branch 4 reports
 * the activity as fully drawn. Branch 5 builds a tracker that calls back into a branch-4 provider.
 * Any other value builds a back dispatcher.
 */
package app.hilt.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import host.BackDispatcher
import host.FullyDrawnTracker
import host.HostActivity
import host.HostActivityTask

class ComponentActivityProvider(private val owner: HostActivity, private val branch: Int) :
    kotlin.jvm.internal.Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                owner.defaultViewModelProviderFactory
            }
            1 -> {
                owner.viewModelStore
            }
            2 -> {
                owner.defaultViewModelCreationExtras
            }
            3 -> {
                // The intent's extras become the default arguments, and a null intent gives null
                // extras.
                SavedStateViewModelFactory(
                    owner.application,
                    owner, owner.intent?.extras)
            }
            4-> {
                // Returns Unit, since reportFullyDrawn returns nothing.
                owner.reportFullyDrawn()
            }
            5-> {
                // The callback is a second provider with branch 4, so a report from the tracker
                // ends in owner.reportFullyDrawn on the given executor.
                FullyDrawnTracker(owner.reportFullyDrawnExecutor, ComponentActivityProvider(owner, 4))
            }
            else -> {
                BackDispatcher(HostActivityTask(owner, 1)).apply {
                    // Below API 33 the dispatcher is returned without registering an observer.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val dispatcher = this
                        // Registration has to happen on the main thread, so calls from any other
                        // thread are posted to a main-looper Handler instead of running directly.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            HostActivity.addObserverForBackInvoker(owner, dispatcher)
                        } else {
                            Handler(Looper.getMainLooper()).post(
                                com.facebook.appevents.codeless.a_2(18, owner, dispatcher)
                            )
                        }
                    }
                }
            }
        }
    }
}
