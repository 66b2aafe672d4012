/*
 * A shared callback that does nothing when invoked.
 */
package rag.adapter

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
