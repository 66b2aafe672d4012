package com.ellano.app.presentation.compose.ui.chatUi;

import app.chat.viewmodel.AppendSuggestionCoroutine;
import app.chat.viewmodel.AppendTemplateCoroutine;

import flow.MutableFlowState;
import flow.ReadOnlyStateFlow;
import flow.StateFlowFactory;

import app.model.chat.Author;
import app.model.chat.Message2;

import androidx.lifecycle.ViewModelKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import network.ApiClient2;

import coroutines.BuildersKt;

import collections.StateFlowUtils;

@HiltViewModel
public final class ChatViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public boolean isSending;
    /**
     * Held here but not called from the methods shown below; sending goes through the launched
     * coroutines.
     */
    public final ApiClient2 chatRepository;

    public final MutableFlowState mutableChatState;
    public final ReadOnlyStateFlow chatState;

    // UI state
    public final MutableFlowState mutableLoading;
    public final MutableFlowState loading;
    public final MutableFlowState mutableTyping;

    public final MutableFlowState mutableUnreadCount;
    public final MutableFlowState unreadCount;

    public final MutableFlowState mutableError;
    public final MutableFlowState error;

    public final MutableFlowState mutableCanSend;
    public final MutableFlowState canSend;

    public final MutableFlowState mutableMessages;
    public final MutableFlowState messages;

    public final MutableFlowState mutableInput;

    @Inject
    public ChatViewModel(ApiClient2 chatRepository) {
        this.chatRepository = chatRepository;

        mutableChatState = StateFlowFactory.create(null);
        // Only chatState is a separate read-only wrapper; collectors of it see every value written
        // to mutableChatState.
        chatState = new ReadOnlyStateFlow(mutableChatState);

        mutableLoading = StateFlowFactory.create(false);
        // loading is the same object as mutableLoading, so writes through either are seen by both.
        // unreadCount, error, canSend and messages are paired the same way.
        loading = mutableLoading;

        mutableTyping = StateFlowFactory.create(false);

        mutableUnreadCount = StateFlowFactory.create(0);
        unreadCount = mutableUnreadCount;

        mutableError = StateFlowFactory.create(null);
        error = mutableError;

        mutableCanSend = StateFlowFactory.create(true);
        canSend = mutableCanSend;

        mutableMessages = StateFlowFactory.create(new ArrayList<>());
        messages = mutableMessages;

        mutableInput = StateFlowFactory.create(StateFlowUtils.of(Message2.EMPTY));
    }

    public final void sendMessage(String input) {
        Message2 userMsg = new Message2(input, Author.ME_AUTHOR, false);
        // Launched on viewModelScope, so the work is cancelled when the ViewModel is cleared, and
        // this method returns before the message is appended.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null,
                new AppendSuggestionCoroutine(this, userMsg, null), 3);
    }

    /**
     * Unlike sendMessage, no Message2 is built here. The raw text and isUserMsg go to the
     * coroutine as given.
     */
    public final void submitMessage(String message, boolean isUserMsg) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null,
                new AppendTemplateCoroutine(this, message, isUserMsg, null),
                3
        );
    }


}
