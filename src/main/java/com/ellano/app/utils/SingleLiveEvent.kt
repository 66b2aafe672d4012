/*
 * A MutableLiveData that hands each set value to observers at most once. setValue raises a pending
 * flag, and the wrapped observer clears it atomically before forwarding, so a value is not
 * replayed on re-subscription or configuration change. postValue ends in setValue on the main
 * thread, so posted values are covered too.
 */
package com.ellano.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending: AtomicBoolean = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        // With several observers, only the first to win compareAndSet gets the value, and the rest
        // find the flag already cleared.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }
        // Forward a value only once after it has been set
        super.observe(owner, Observer<T?> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        mPending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // This emits null as a payload-free signal, still marked pending, so one observer receives
        // it.
        value = null
    }

    /**
     * asFlow registers through observeForever, which this class does not override, so collectors
     * get values without the pending check. The StateFlow starts at null and stays shared for 5000
     * ms after the last collector leaves.
     */
    fun toAsFlow(viewModelScope: CoroutineScope): StateFlow<T?> {
        return this.asFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
    }
}
