/*
 * Adapts a Kotlin function to a LiveData Observer.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra.answerList

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so wrappers around the same function count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
