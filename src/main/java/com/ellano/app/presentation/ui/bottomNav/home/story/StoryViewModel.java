/*
 * Exposes the home screen's story list and requests it through BaseViewModel.launchRequest with
 * the loadStories helper.
 */
package com.ellano.app.presentation.ui.bottomNav.home.story;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.state.StoryRepository;
import app.story.ui.LoadStoriesContinuationKt;

import javax.inject.Inject;

@HiltViewModel
public final class StoryViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final StoryRepository storyRepository;
    public final MutableLiveData storyList;

    @Inject
    public StoryViewModel(StoryRepository storyRepository) {
        super();
        this.storyRepository = storyRepository;
        this.storyList = new MutableLiveData();
    }

    /**
     * Loads the story row from /api/astrology/stories; unseen stories come first in storyList.
     */
    public final void getStories() {
        // The success handler ignores its result, so storyList is not set in this method. A
        // failure posts its message to the error LiveData with postValue, which works from any
        // thread.
        launchRequest(continuation -> LoadStoriesContinuationKt.loadStories(this, continuation),
                result -> kotlin.Unit.INSTANCE, error -> {
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
