/*
 * Base for two-argument suspend lambdas: arity is fixed at 2, and with no completion continuation
 * toString renders it as a lambda via Reflection.
 */
package app.coroutines.internal

import app.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class FixedArity2SuspendLambda public constructor(completion: Continuation<Any?>?) : CompletionContinuation(completion), FunctionBase<Any?> {

    final override val arity: Int = 2

    final override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this)
    else
        super.toString()
}
