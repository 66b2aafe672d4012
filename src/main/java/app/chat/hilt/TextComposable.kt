/*
 * Holds the arguments for one c_2.l call and replays it with a given Composer.
 */
package app.chat.hilt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextComposable(
    private val text: String,
    private val label: String,
    private val value: Long,
    private val enabled: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Forces the lowest bit on, so 4 becomes 5; the incoming flags are ignored.
        val changedFlags = updateChangedFlags(changed or 0x1)
        com.bumptech.glide.c_2.l(text, label, value, enabled, composer, changedFlags)
    }
}
