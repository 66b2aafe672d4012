/*
 * Builds one-argument callbacks whose private kind is fixed by the constructor used. The
 * view-model form handles a chat info success by copying credits and thread id, clearing loading
 * and possibly chaining a thread history request that ChatResultHandler replays. The predicate
 * form sets focusability on Compose FocusProperties.
 */
package app.chat.viewmodel

import androidx.compose.ui.focus.FocusProperties
import com.ellano.app.model.chat.SollanexChatData
import com.ellano.app.model.chat.SollanexChatThreads
import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel
import network.HttpMethod
import result.SuccessResult

class ChatStateUpdater private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val payload: Any?
) : (Any?) -> Unit {

    constructor(viewModel: ChatViewModel, flag: Boolean) : this(0, flag, viewModel)

    /**
     * With this form, a true flag always makes canFocus false; a false flag makes it the
     * predicate's result.
     */
    constructor(predicate: () -> Boolean, flag: Boolean) : this(1, flag, predicate)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {

                val data = (p1 as SuccessResult).data as SollanexChatData
                val vm = payload as ChatViewModel

                vm.mutableCredits.value = data.chatCredits
                // threadId is written to mutableThreadId even when it is null.
                vm.mutableThreadId.value = data.threadId
                vm.mutableLoading.value = false

                // When flag is false or threadId is null, the update ends after loading is cleared
                // and sending stays enabled.
                if (data.threadId != null && flag) {
                    vm.mutableThreadId.value = data.threadId
                    vm.mutableCanSend.value = false

                    // Once ChatResultHandler's replay has set isSending, this history request is
                    // not issued again; its errors are dropped.
                    if (!vm.isSending) {
                        val tId = data.threadId
                        vm.launchRequest(
                            request = {
                                vm.chatRepository.request(
                                    vm.chatRepository.client,
                                    HttpMethod.GET,
                                    "/api/sollanex/thread/$tId",
                                    SollanexChatThreads::class.java,
                                )
                            },
                            onSuccess = ChatResultHandler(vm, 4),
                            onError = IgnoreSendError,
                            isLoading = true
                        )
                    }
                }
            }

            else -> {
                (p1 as FocusProperties).canFocus =
                    !flag && (payload as () -> Boolean).invoke()
            }
        }

    }

}
