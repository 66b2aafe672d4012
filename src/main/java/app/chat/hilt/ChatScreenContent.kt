/*
 * Holds every argument for one call of c_2.c and replays that call with whatever Composer it is
 * given, so the same content can run again with the captured values.
 */
package app.chat.hilt

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.ellano.app.model.chat.SollanexChatData

class ChatScreenContent(
    private val component: AppComponent,
    private val navigationAction: ChatNavigationAction,
    private val index: Int?,
    private val chatData: SollanexChatData,
    private val context: Context,
    private val enabled: Boolean,
    private val state: MutableState<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of the captured changed value before updateChangedFlags adjusts it;
        // the incoming flags argument is ignored.
        val changedFlags = updateChangedFlags(changed or 0x1)
        com.bumptech.glide.c_2.c(component, navigationAction, index, chatData, context, enabled, state, composer, changedFlags)
    }
}
