/*
 * Holds the compatibility detail screen's one-shot events and starts the coroutines that fill
 * them. followUser and loadRelation each launch a helper in viewModelScope with this ViewModel and
 * the user id, so clearing the ViewModel cancels pending loads. summary is taken from the
 * repository's getHarmonyResult rather than created here. The other events are created by this
 * instance.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import com.ellano.app.utils.SingleLiveEvent;

import app.api.ApiClient;
import app.hilt.compat.FetchRelationCoroutineKt;
import app.hilt.compat.FollowUserCoroutineKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import javax.inject.Inject;

@HiltViewModel
public final class HarmonyBetweenViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final ApiClient compatibilityRepository;

    public final SingleLiveEvent contents;
    public final SingleLiveEvent matchData;
    public final SingleLiveEvent resultState;
    public final SingleLiveEvent summary;

    /**
     * Keeps the last tab index as a plain field, readable without observing tabEvent.
     */
    public int selectedTab;

    /**
     * The index of the tab last picked on the "between you two" screen.
     */
    public final SingleLiveEvent tabEvent = new SingleLiveEvent();

    @Inject
    public HarmonyBetweenViewModel(ApiClient compatibilityRepository) {
        super();
        this.compatibilityRepository = compatibilityRepository;
        this.contents = new SingleLiveEvent();
        this.matchData = new SingleLiveEvent();
        this.resultState = new SingleLiveEvent();
        this.summary = compatibilityRepository.getHarmonyResult();
    }

    /**
     * Loads the readings about the followed profile into resultState.
     */
    public final void followUser(String userId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FollowUserCoroutineKt.followUser(this, userId, continuation));
    }

    /**
     * Loads the pair's compatibility: the contents into contents and the match into matchData.
     */
    public final void loadRelation(String userId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FetchRelationCoroutineKt.fetchRelation(this, userId, continuation));
    }

    /**
     * selectedTab is updated before the event fires, so an observer that reads selectedTab when
     * tabEvent changes sees the new index.
     */
    public final void setTabIndex(int index) {
        selectedTab = index;
        tabEvent.setValue(index);
    }
}
