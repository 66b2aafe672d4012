package rag.adapter

/**
 * Shared no-argument callback that does nothing; invoking it returns Unit.
 */
object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
