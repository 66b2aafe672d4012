/*
 * Wraps a one-argument function as a LiveData Observer that also implements Kotlin's
 * FunctionAdapter, so that wrappers are compared by the function they hold rather than by
 * identity. Any lookup that compares observers with equals therefore treats two wrappers around
 * the same function as one observer. kind is stored, but in each of the three when expressions
 * every branch returns the same result, so its value has no effect on behaviour.
 */
package app.compatibility

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * function receives every value the observed LiveData dispatches; kind only picks among identical
 * branches.
 */
class ObserverAdapter(
    val kind: Int,
    val function: Function1<Any?, *>
) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Each emitted value, including null, is passed through unchanged, and any exception from
     * function propagates into the LiveData dispatch.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Hands out the wrapped function so another FunctionAdapter can compare against it in equals.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function
        1 -> function
        2 -> function
        3 -> function
        4 -> function
        5 -> function
        6 -> function
        7 -> function
        8 -> function
        9 -> function
        10 -> function
        11 -> function
        12 -> function
        13 -> function
        14  -> function
        15 -> function
        16 -> function
        17 -> function
        18 -> function
        19 -> function
        20 -> function
        21 -> function
        22 -> function
        23 -> function
        24 -> function
        25 -> function
        26 -> function
        else -> function
    }

    /**
     * True for any object that is both an Observer and a FunctionAdapter whose delegate equals
     * function, whatever its class or kind. For example, ObserverAdapter(3, f) equals
     * ObserverAdapter(7, f). It also depends on f's own equals: two distinct function instances
     * that do not override equals compare unequal, even if their bodies match.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        3 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        4 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        5 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        6 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        7 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        8 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        9 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        10 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        11 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        12 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        13 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        14  -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        15 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        16 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        17 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        18 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        19 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        20 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        21 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        22 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        23 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        24 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        25 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        26 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Hashes only the function, in step with equals, so wrappers that compare equal give the same
     * hash whatever their kind.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        2 -> function.hashCode()
        3 -> function.hashCode()
        4 -> function.hashCode()
        5 -> function.hashCode()
        6 -> function.hashCode()
        7 -> function.hashCode()
        8 -> function.hashCode()
        9 -> function.hashCode()
        10 -> function.hashCode()
        11 -> function.hashCode()
        12 -> function.hashCode()
        13 -> function.hashCode()
        14  -> function.hashCode()
        15 -> function.hashCode()
        16 -> function.hashCode()
        17 -> function.hashCode()
        18 -> function.hashCode()
        19 -> function.hashCode()
        20 -> function.hashCode()
        21 -> function.hashCode()
        22 -> function.hashCode()
        23 -> function.hashCode()
        24 -> function.hashCode()
        25 -> function.hashCode()
        26 -> function.hashCode()
        else -> function.hashCode()
    }
}
