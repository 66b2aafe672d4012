/*
 * A function object that does nothing when invoked and returns Unit.
 */
package app.profile.hilt

object NoOpAction : () -> Unit {
        override operator fun invoke() = Unit
    }
