/*
 * Stores the arguments of owner.SocialLoginButtons and replays that call with a given composer,
 * ignoring incoming flags and passing changed ORed with 1 through c_2.z.
 */
package app.login

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SocialLoginButtonsLambda(
    val owner: LoginBaseFragment,
    val enabled: Boolean,
    val changed: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = androidx.compose.runtime.c_2.z(changed or 1)
        owner.SocialLoginButtons(enabled, composer, changedFlags, extraFlags)
    }
}
