package com.ellano.app.presentation.viewModel.questionVM;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.question.actions.LoadingState;
import app.question.actions.QuestionListFetch;
import app.question.actions.QuestionListHandler;
import app.question.actions.QuestionListState;
import app.question.actions.RagListFetch;

import questionrepository.QuestionListRepository;

@HiltViewModel
public final class ListQuestionVM extends BaseViewModel {

    public static final int $stable = 8;
    public final QuestionListRepository repository;
    public final MutableLiveData state;
    public final MutableLiveData stateAlias;

    public ListQuestionVM(QuestionListRepository repository) {
        this.repository = repository;

        // stateAlias is the same LiveData object as state, so writes through either reach the same
        // observers.
        state = new MutableLiveData<Object>(LoadingState.INSTANCE);
        this.stateAlias = state;

        // Flag the current state before starting the request, or fall back to loading
        Object oldState1 = stateAlias.d();
        // Only a QuestionListState can be copied with its flag set. Any other current value,
        // including the initial LoadingState, is replaced by LoadingState.
        QuestionListState currentState1 = (oldState1 instanceof QuestionListState)
                ? (QuestionListState) oldState1
                : null;
        stateAlias.k((currentState1 != null)
                ? QuestionListState.copy(currentState1, true)
                : LoadingState.INSTANCE);

        launchRequest(
                new QuestionListFetch(this, null),
                new QuestionListHandler(this, 0),
                new QuestionListHandler(this, 1),
                true
        );

        // The value is read again, so the copy starts from whatever stateAlias holds after the
        // first launch, not from the value copied above.
        Object oldState2 = stateAlias.d();
        QuestionListState currentState2 = (oldState2 instanceof QuestionListState)
                ? (QuestionListState) oldState2
                : null;
        stateAlias.k((currentState2 != null)
                ? QuestionListState.copy(currentState2, true)
                : LoadingState.INSTANCE);

        // Same step as the first launch, but with RagListFetch and handler selectors 2 and 3.
        launchRequest(
                new RagListFetch(this, null),
                new QuestionListHandler(this, 2),
                new QuestionListHandler(this, 3),
                true
        );
    }

}
