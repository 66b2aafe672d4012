package com.ellano.app.presentation.viewModel.questionVM;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import app.question.actions.LoadingState;
import app.question.actions.QuestionListFetch;
import app.question.actions.QuestionListHandler;
import app.question.actions.QuestionListState;
import app.question.actions.RagListFetch;
import app.question.actions.RagListHandler;

import app.ui.state.ErrorState;

@HiltViewModel
public final class ListQuestionVM extends BaseViewModel {

    public static final int $stable = 8;
    public final ErrorState repository;
    /**
     * The list screen's QuestionState: LoadingState, then a QuestionListState. The inherited
     * state stays the Boolean loading flag that launchRequest sets.
     */
    public final MutableLiveData<Object> questionState;

    @Inject
    public ListQuestionVM(ErrorState repository) {
        this.repository = repository;

        this.questionState = new MutableLiveData<Object>(LoadingState.INSTANCE);

        // Flag the current state before starting the request, or fall back to loading
        Object oldState1 = questionState.getValue();
        // Only a QuestionListState can be copied with its flag set. Any other current value,
        // including the initial LoadingState, is replaced by LoadingState.
        QuestionListState currentState1 = (oldState1 instanceof QuestionListState)
                ? (QuestionListState) oldState1
                : null;
        questionState.setValue((currentState1 != null)
                ? currentState1.copy(currentState1.getQuestions(), currentState1.getRags(), true)
                : LoadingState.INSTANCE);

        launchRequest(
                new QuestionListFetch(this),
                new QuestionListHandler(this),
                new QuestionListHandler(this),
                true
        );

        // The value is read again, so the copy starts from whatever questionState holds after the
        // first launch, not from the value copied above.
        Object oldState2 = questionState.getValue();
        QuestionListState currentState2 = (oldState2 instanceof QuestionListState)
                ? (QuestionListState) oldState2
                : null;
        questionState.setValue((currentState2 != null)
                ? currentState2.copy(currentState2.getQuestions(), currentState2.getRags(), true)
                : LoadingState.INSTANCE);

        // Same step as the first launch, but with RagListFetch and RagListHandler.
        launchRequest(
                new RagListFetch(this),
                new RagListHandler(this),
                new RagListHandler(this),
                true
        );
    }

}
