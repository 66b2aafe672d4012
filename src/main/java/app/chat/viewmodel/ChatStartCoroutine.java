package app.chat.viewmodel;

import kotlin.Unit;

import app.coroutines.internal.SuspendLambdaWithArity;
import app.flow.sharing.MutableLiveData;

import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda of arity 2 that switches on loading and starts the chat info request.
 */
public final class ChatStartCoroutine extends SuspendLambdaWithArity implements Function2 {
    public final ChatViewModel viewModel;
    public final boolean isEnabled;

    public ChatStartCoroutine( ChatViewModel viewModel, boolean isEnabled, kotlin.coroutines.Continuation continuation ) {
        super( 2, continuation );
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
    }

    /**
     * Each start gets a fresh instance carrying the same view model and isEnabled flag.
     */
    @Override
    public final kotlin.coroutines.Continuation create( Object coroutineScope, kotlin.coroutines.Continuation continuation ) {
        return new ChatStartCoroutine(
                this.viewModel,
                this.isEnabled,
                continuation
        );
    }

    /**
     * Builds a new instance and runs it at once instead of reusing this one.
     */
    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        return ( (ChatStartCoroutine) this.create(
                (CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2
        ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatViewModel chatViewModel = this.viewModel;
        MutableLiveData mutableLiveData = chatViewModel.mutableLoading;
        Boolean bool = Boolean.TRUE;
        mutableLiveData.getClass();
        // The loading flag is set before the request starts, so it is already true while the fetch
        // runs.
        mutableLiveData.updateState(null, bool);
        // isEnabled is passed only to the state updater.
        chatViewModel.launchRequest(
                new FetchChatInfoCoroutine(
                        chatViewModel,
                        null
                ),
                new ChatStateUpdater(
                        chatViewModel,
                        this.isEnabled
                ),
                new ChatResultHandler(
                        chatViewModel,
                        2
                ),
                true
        );
        // Finishes in one step and never suspends.
        return Unit.INSTANCE;
    }
}
