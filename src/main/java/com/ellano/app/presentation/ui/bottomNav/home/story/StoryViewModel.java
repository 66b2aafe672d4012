package com.ellano.app.presentation.ui.bottomNav.home.story;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.state.ErrorState;

import javax.inject.Inject;

@HiltViewModel
public final class StoryViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final ErrorState storyRepository;
    public final MutableLiveData stories;

    @Inject
    public StoryViewModel(ErrorState storyRepository) {
        super();
        this.storyRepository = storyRepository;
        // Created with no value, so observers are not called until stories are set.
        this.stories = new MutableLiveData();
    }
}
