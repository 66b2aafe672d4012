package app.chat.hilt

import androidx.compose.runtime.Composer
import app.chat.viewmodel.ChatResultHandler
import app.chat.viewmodel.SendMessageTask
import app.ui.events.SwitchLambda
import app.ui.theme.AppTheme
import com.ellano.app.presentation.compose.ui.chatUi.chat.ChatFragment
import java.util.HashMap

class ChatSendMessage(
    val fragment: ChatFragment,
    val variant: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val host = fragment
        when (variant) {
            0 -> {
                // Both casts throw if the caller passes other types; p2 may be null.
                val msg = p1 as String
                val threadId = p2 as String?
                host.analyticsTracker().logEventWithParam("type_sollanex_chat", null)
                // A null thread id leaves error untouched.
                if (threadId != null) {
                    host.viewModel.error.k(null, threadId)
                }
                val model = host.viewModel
                val map = HashMap<String, Any?>()
                map["message"] = msg
                // The thread id sent comes from the view model, not from p2, which only goes to
                // error.
                map["threadId"] = model.threadId.value
                model.addUserMessage(msg)
                model.isSending.k(null, true)
                model.launchRequest(
                    SendMessageTask(model, map, null),
                    ChatResultHandler(model, 0),
                    ChatResultHandler(model, 1),
                    true,
                )
            }

            else -> {
                val borrowed = p1 as Composer
                // Output is reused only when p2 and 11 equals exactly 2 and the composer is
                // skipping; p2 = 6 gives 2.
                if ((p2 as Int and 11) == 2 && borrowed.skipping) {
                    borrowed.skipToGroupEnd()
                } else {
                    val inputState =
                        androidx.compose.runtime.c_2.e(host.viewModel.mutableInput, borrowed)
                    AppTheme.themed(
                        false,
                        f0.e_2.c(970331101, borrowed, SwitchLambda(2, host, inputState)),
                        borrowed,
                        48,
                    )
                }
            }
        }
    }
}
