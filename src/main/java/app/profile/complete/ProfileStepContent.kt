/*
 * Supplies composable content that draws the profile step header for step, setting bit 0x1 in
 * flags before passing them on.
 */
package app.profile.complete

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import net.renvanix.ProfileHeader

class ProfileStepContent(val step: Int, val flags: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        ProfileHeader.profileStep(step, composer, updateChangedFlags(flags or 0x1))
    }
}
