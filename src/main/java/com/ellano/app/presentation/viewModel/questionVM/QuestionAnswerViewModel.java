/*
 * Hilt-injected view model that keeps the injected ContentState and exposes that source's
 * dataSource event as its own. Alongside it are a request map and a result LiveData for callers to
 * fill.
 */
package com.ellano.app.presentation.viewModel.questionVM;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import java.util.HashMap;

import app.ui.state.ContentState;

import com.ellano.app.model.astrologyData.TeldetraData;
import com.ellano.app.model.questionData.Question;

@HiltViewModel
public final class QuestionAnswerViewModel extends BaseViewModel {

    public static final int $stable = 8;

    public final ContentState source;
    /**
     * requestParams starts empty.
     */
    public final HashMap<String, Object> requestParams;
    public final MutableLiveData<Question> result;
    public final SingleLiveEvent<TeldetraData> dataSource;

    @Inject
    public QuestionAnswerViewModel(ContentState source) {
        this.source = source;

        this.requestParams = new HashMap<>();
        // This starts with no value, so observers get no callback until result is first set.
        this.result = new MutableLiveData<>();

        // This shares the source's event object, so anything the source posts reaches this view
        // model's observers.
        this.dataSource = source.dataSource;
    }
}
