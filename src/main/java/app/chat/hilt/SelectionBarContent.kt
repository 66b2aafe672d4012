/*
 * Holds the arguments for one c_2.d call and replays it with a given Composer.
 */
package app.chat.hilt

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.chat.Message2

class SelectionBarContent(
    private val message: Message2,
    private val context: Context,
    private val onClick: () -> Unit,
    private val isCurrent: Boolean,
    private val isEnabled: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit is forced on; the incoming flags are ignored.
        val changedFlags = updateChangedFlags(changed or 0x1)
        com.bumptech.glide.c_2.d(message, context, onClick, isCurrent, isEnabled, composer, changedFlags)
    }
}
