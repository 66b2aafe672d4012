package com.ellano.app.presentation.ui.deeplinkContent;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.state2.ViewStateHolder;

@HiltViewModel
public final class DeeplinkContentDetailViewModel extends BaseViewModel {
    public final ViewStateHolder repository;

    public final SingleLiveEvent loadEvents;

    public final SingleLiveEvent errorEvents;

    @Inject
    public DeeplinkContentDetailViewModel(@NotNull ViewStateHolder repository) {
        this.repository = repository;
        // Both are created fresh for this ViewModel rather than taken from the repository, so
        // events stay local to this instance.
        this.loadEvents = new SingleLiveEvent();
        this.errorEvents = new SingleLiveEvent();

    }

}
