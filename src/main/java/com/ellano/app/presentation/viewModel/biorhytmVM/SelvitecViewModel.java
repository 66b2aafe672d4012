/*
 * Loads selvitec data for the signed-in user or for a followed profile and publishes it on four
 * SingleLiveEvents. Both load methods go through launchRequest with a loader that is handed this
 * view model, a success callback that does nothing and an error callback. The error callback posts
 * the exception's message to the inherited error LiveData. Because the two methods fill the same
 * four states, what a screen sees is whichever load posted last.
 */
package com.ellano.app.presentation.viewModel.biorhytmVM;

import com.ellano.app.utils.SingleLiveEvent;

import app.ralderex.LoadFollowedSelvitecKt;
import app.ralderex.LoadSelvitecKt;
import app.selvitec.SelvitecRepository;

import com.ellano.app.model.selvitecData.Chart;
import com.ellano.app.model.selvitecData.SelvitecContentEntity;
import com.ellano.app.model.selvitecData.selvitecBarData.BarData;

import java.util.List;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class SelvitecViewModel extends BaseViewModel {
    public final SelvitecRepository repository;

    public final SingleLiveEvent<List<Chart>> dailyState;

    public final SingleLiveEvent<SelvitecContentEntity> weeklyState;

    public final SingleLiveEvent<String> monthlyState;

    public final SingleLiveEvent<BarData> yearlyState;

    @Inject
    public SelvitecViewModel(@NotNull SelvitecRepository repository) {
        this.repository = repository;

        // Each state is created here rather than taken from the repository, so each is a separate
        // object owned by this view model.
        this.dailyState = new SingleLiveEvent<>();
        this.weeklyState = new SingleLiveEvent<>();
        this.monthlyState = new SingleLiveEvent<>();
        this.yearlyState = new SingleLiveEvent<>();

    }

    /**
     * Loads the caller's own selvitec: the chart into dailyState, the reading into weeklyState and
     * the title into monthlyState.
     */
    public final void loadSelvitec() {
        // The success callback returns Unit without touching any state, so whatever reaches the
        // four states is posted by loadSelvitec through this view model.
        launchRequest(continuation -> LoadSelvitecKt.loadSelvitec(this, continuation),
                result -> kotlin.Unit.INSTANCE, error -> {
                    // Throwable.getMessage() can return null, so null may be posted here, and
                    // observers of the error LiveData have to allow for it.
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, false);
    }

    /**
     * Loads a followed profile's selvitec into the same four states as the caller's own.
     */
    public final void executeSelvitecServiceFriend(@NotNull String id) {
        // The profile id goes to the loader exactly as given. The callbacks match loadSelvitec's,
        // so a failure here is reported the same way.
        launchRequest(continuation -> LoadFollowedSelvitecKt.loadFollowedSelvitec(this, id, continuation),
                result -> kotlin.Unit.INSTANCE, error -> {
                    getErrorMessage().postValue(error.getMessage());
                    return kotlin.Unit.INSTANCE;
                }, false);
    }
}
