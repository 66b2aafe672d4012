/*
 * Coroutine body for a ChatViewModel. It turns on the view model's loading flag, then starts a
 * fetchChatInfo request through launchRequest. The fetch result goes to a ChatStateUpdater, which
 * receives loadThread, and to a ChatResultHandler.
 */
package app.chat.viewmodel;

import kotlin.Unit;

import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that switches on loading and starts the chat info request.
 */
public final class ChatStartCoroutine implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final ChatViewModel viewModel;
    public final boolean loadThread;

    public ChatStartCoroutine( ChatViewModel viewModel, boolean loadThread ) {
        this.viewModel = viewModel;
        this.loadThread = loadThread;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke( CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation ) {
        ChatViewModel chatViewModel = this.viewModel;
        // Loading is set to true before launchRequest is called, so the flag is already on when
        // the request starts.
        chatViewModel.mutableLoading.setValue(Boolean.TRUE);
        // loadThread is passed only to the state updater.
        chatViewModel.launchRequest(
                requestContinuation -> FetchChatInfoCoroutineKt.fetchChatInfo(chatViewModel, requestContinuation),
                (Function1) new ChatStateUpdater(
                        chatViewModel,
                        this.loadThread
                ),
                (Function1) new ChatResultHandler(
                        chatViewModel,
                        2
                ),
                true
        );
        // invoke itself never suspends. It returns Unit as soon as launchRequest returns.
        return Unit.INSTANCE;
    }
}
