/*
 * Base for suspend lambdas whose arity is given at construction and whose context comes from the
 * completion; with no completion, toString renders it as a lambda via Reflection.
 */
package app.coroutines.internal

import app.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class SuspendLambdaWithArity public constructor(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContextualContinuation(completion), FunctionBase<Any?> {

    override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this)
    else
        super.toString()
}
