package com.ellano.app.presentation.viewModel.favVM;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import favorites.FavRepository;

@HiltViewModel
public final class GetFavViewModel extends BaseViewModel {
    public final FavRepository repository;

    /**
     * Starts with no value, and the constructor triggers no load.
     */
    @NotNull
    public final MutableLiveData favState = new MutableLiveData<>();

    @Inject
    public GetFavViewModel(@NotNull FavRepository repository) {
        this.repository = repository;

    }

}
