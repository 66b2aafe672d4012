package app.chat.hilt

import androidx.compose.runtime.MutableState
import app.model.chat.ChatUiModel
import kotlinx.coroutines.CoroutineScope

class SingleSuggestionCheck(
    private val listState: H.E_2,
    private val model: ChatUiModel,
    private val isSingle: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scroll to the end of the list, then record whether at most one message is left
        val size = model.messages.size
        listState.f(size, 0)
        // Size is read again after the suspending call, so messages added meanwhile count. An
        // empty list also gives true.
        isSingle.value = model.messages.size <= 1
    }
}
