package app.chat.viewmodel;

import Ob.H_2;

import app.coroutines.internal.SuspendLambdaWithArity;
import app.flow.sharing.MutableLiveData;

import com.ellano.app.presentation.compose.ui.chatUi.ChatViewModel;

import hb.s2_2;

import kotlin.jvm.functions.Function2;

import oc.I_2;

/**
 * Suspend lambda of arity 2 that switches on loading and starts the chat info request.
 */
public final class ChatStartCoroutine extends SuspendLambdaWithArity implements Function2 {
    public final ChatViewModel viewModel;
    public final boolean isEnabled;

    public ChatStartCoroutine( ChatViewModel viewModel, boolean isEnabled, Tb.g_2 continuation ) {
        super( 2, continuation );
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
    }

    /**
     * Each start gets a fresh instance carrying the same view model and isEnabled flag.
     */
    @Override
    public final Tb.g_2 create( Object coroutineScope, Tb.g_2 continuation ) {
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
                (I_2) obj,
                (Tb.g_2) obj2
        ) ).invokeSuspend( H_2.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ub.a_2 coroutineSuspended = Ub.a_2.COROUTINE_SUSPENDED;
        s2_2.c0(result);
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
        return H_2.INSTANCE;
    }
}
