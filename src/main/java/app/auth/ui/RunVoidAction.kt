/*
 * Wraps an ActionTarget as a no-argument function. Every variant, including unlisted ones, calls
 * action.perform(), so variant does not change behavior.
 */
package app.auth.ui

import app.actions.ActionTarget
import kotlin.jvm.internal.Lambda

class RunVoidAction(val action: ActionTarget, val variant: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> action.perform()
            1 -> action.perform()
            2 -> action.perform()
            3 -> action.perform()
            else -> action.perform()
        }
    }
}
