/*
 * Renders one lazy-list row by taking the message at the given index and passing it to c_2.d with
 * two Booleans: whether it equals Pb.F_2.F of model.messages, and the shared state's value.
 */
package app.chat.hilt

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.model.chat.ChatUiModel
import app.model.chat.Message2

class LazyItemContent(
    private val messages: List<Message2>,
    private val model: ChatUiModel,
    private val context: Context,
    private val onClick: ChatNavigationAction,
    private val state: MutableState<Boolean>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // An index outside messages throws IndexOutOfBoundsException.
        val message = messages[index]
        // This group must be closed by endReplaceableGroup before invoke returns.
        composer.startReplaceableGroup(-166176471)
        val isCurrent = Pb.F_2.F(model.messages) == message
        val isEnabled = state.value
        com.bumptech.glide.c_2.d(message, context, onClick, isCurrent, isEnabled, composer, 0x48)
        composer.endReplaceableGroup()
    }
}
