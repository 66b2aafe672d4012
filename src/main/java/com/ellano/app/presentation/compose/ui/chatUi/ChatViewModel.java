/*
 * Holds the chat screen's state in flows and starts the coroutines that fill them: the chat info,
 * loading, typing, credits, thread id, whether sending is allowed, question templates and the
 * conversation. Each public action launches work in viewModelScope, so that work is cancelled when
 * the ViewModel is cleared. Every launched helper receives this ViewModel itself rather than
 * copies of its values. getSuggestionTemplates goes through BaseViewModel.launchRequest, while the
 * other three actions launch directly.
 */
package com.ellano.app.presentation.compose.ui.chatUi;

import app.chat.viewmodel.AppendSuggestionCoroutineKt;
import app.chat.viewmodel.AppendTemplateCoroutineKt;
import app.chat.viewmodel.ChatResultHandler;
import app.chat.viewmodel.ChatStartCoroutine;
import app.chat.viewmodel.FetchSuggestionTemplatesCoroutineKt;
import app.chat.viewmodel.IgnoreResourceError;

import app.model.chat.Author;
import app.model.chat.Message;

import androidx.lifecycle.ViewModelKt;

import com.ellano.app.model.chat.SollanexChatData;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import network.ChatApiClient;

@HiltViewModel
public final class ChatViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public boolean isSending;
    public final ChatApiClient chatRepository;

    /**
     * mutableChatState starts as null. chatState is a read-only view made with asStateFlow, unlike
     * the later pairs, which expose the mutable object itself.
     */
    public final MutableStateFlow<SollanexChatData> mutableChatState;
    public final StateFlow<SollanexChatData> chatState;

    // UI state
    public final MutableStateFlow<Boolean> mutableLoading;
    public final MutableStateFlow<Boolean> loading;
    /**
     * mutableTyping has no public counterpart and starts false.
     */
    public final MutableStateFlow<Boolean> mutableTyping;

    public final MutableStateFlow<Integer> mutableCredits;
    public final MutableStateFlow<Integer> credits;

    public final MutableStateFlow<String> mutableThreadId;
    public final MutableStateFlow<String> threadId;

    public final MutableStateFlow<Boolean> mutableCanSend;
    public final MutableStateFlow<Boolean> canSend;

    public final MutableStateFlow<List<?>> mutableTemplates;
    public final MutableStateFlow<List<?>> templates;

    public final MutableStateFlow<List<Message>> mutableConversation;

    @Inject
    public ChatViewModel(ChatApiClient chatRepository) {
        this.chatRepository = chatRepository;

        mutableChatState = StateFlowKt.MutableStateFlow(null);
        chatState = FlowKt.asStateFlow(mutableChatState);

        mutableLoading = StateFlowKt.MutableStateFlow(false);
        // loading is the same object as mutableLoading, so writes through either are seen by both.
        // credits, threadId, canSend and templates are paired the same way.
        loading = mutableLoading;

        mutableTyping = StateFlowKt.MutableStateFlow(false);

        mutableCredits = StateFlowKt.MutableStateFlow(0);
        credits = mutableCredits;

        mutableThreadId = StateFlowKt.MutableStateFlow(null);
        threadId = mutableThreadId;

        mutableCanSend = StateFlowKt.MutableStateFlow(true);
        canSend = mutableCanSend;

        // Templates start as an empty ArrayList, so observers get an empty list rather than null
        // before any load.
        mutableTemplates = StateFlowKt.MutableStateFlow(new ArrayList<>());
        templates = mutableTemplates;

        // The conversation starts with one placeholder entry, Message.Companion's EMPTY, not with
        // an empty list, so readers must expect that first element.
        mutableConversation = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(Message.Companion.getEMPTY()));
    }

    public final void sendMessage(String input) {
        // The message is built on the calling thread before the launch, so it holds the input
        // exactly as passed. It is attributed to ME_AUTHOR.
        Message userMsg = new Message(input, Author.Companion.getME_AUTHOR(), false);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the block at once. The block hands the message to appendSuggestion and returns
        // Unit.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    AppendSuggestionCoroutineKt.appendSuggestion(this, userMsg);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Unlike sendMessage, no Message is built here. The raw text and isShowPremium go to the
     * coroutine as given.
     */
    public final void submitMessage(String message, boolean isShowPremium) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    AppendTemplateCoroutineKt.appendTemplate(this, message, isShowPremium);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Loads the chat info (greeting, thread id, credits); with loadThread set, a known thread's
     * history follows.
     */
    public final void startChat(boolean loadThread) {
        // The ChatStartCoroutine instance is the coroutine body itself and carries this ViewModel
        // and the loadThread flag.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChatStartCoroutine(this, loadThread));
    }

    /**
     * Loads the question templates into templates; a failed request changes nothing.
     */
    @SuppressWarnings("unchecked")
    public final void getSuggestionTemplates() {
        // launchRequest receives four arguments: the suspend fetch, a success handler
        // (ChatResultHandler built with this ViewModel and 3), the error handler and a trailing
        // false. The raw Function1 casts are why the unchecked warning is suppressed.
        launchRequest(
                continuation -> FetchSuggestionTemplatesCoroutineKt.fetchSuggestionTemplates(this, continuation),
                (Function1) new ChatResultHandler(this, 3),
                (Function1) IgnoreResourceError.INSTANCE,
                false
        );
    }
}
