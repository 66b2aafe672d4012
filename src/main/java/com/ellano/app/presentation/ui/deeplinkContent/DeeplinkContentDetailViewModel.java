package com.ellano.app.presentation.ui.deeplinkContent;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.deeplink.FetchContentByPrefixKt;
import app.state2.ViewStateHolder;

import com.ellano.app.model.selvitecData.ContentData;

@HiltViewModel
public final class DeeplinkContentDetailViewModel extends BaseViewModel {
    public final ViewStateHolder repository;

    public final SingleLiveEvent<ContentData> loadEvents;

    public final SingleLiveEvent<String> errorEvents;

    @Inject
    public DeeplinkContentDetailViewModel(@NotNull ViewStateHolder repository) {
        this.repository = repository;
        // Both are created fresh for this ViewModel rather than taken from the repository, so
        // events stay local to this instance.
        this.loadEvents = new SingleLiveEvent<>();
        this.errorEvents = new SingleLiveEvent<>();

    }

    /**
     * Loads the content with this id; the result is published on loadEvents.
     */
    public final void fetchContentById(int id) {
        launchRequest(continuation -> FetchContentByPrefixKt.fetchContentById(this, id, continuation),
                result -> kotlin.Unit.INSTANCE, this::postError, true);
    }

    /**
     * Loads the content stored under this prefix; the result is published on loadEvents.
     */
    public final void fetchContentByPrefix(@NotNull String prefix) {
        launchRequest(continuation -> FetchContentByPrefixKt.fetchContentByPrefix(this, prefix, continuation),
                result -> kotlin.Unit.INSTANCE, this::postError, true);
    }

    // A request that throws (no connection, for one) is told to the screen on errorEvents.
    private kotlin.Unit postError(Throwable error) {
        errorEvents.postValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }
}
