/*
 * Holds the favourites screen's state: a list of favourite cards and a Boolean state, each a
 * LiveData with no value until one is set. fetchFavorites launches loadFavorites on viewModelScope
 * with this view model, so the load stops when the view model is cleared and the loader reaches
 * the repository and both LiveData through the public fields.
 */
package com.ellano.app.presentation.viewModel.favVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fav.FavRepository;
import app.fav.FavoritesLoaderKt;

import com.ellano.app.model.discoveryData.CardContentData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class GetFavViewModel extends BaseViewModel {
    public final FavRepository repository;

    /**
     * Made with no initial value, so observers get nothing until the first post.
     */
    @NotNull
    public final MutableLiveData<Boolean> favState = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<List<CardContentData>> favorites = new MutableLiveData<>();

    @Inject
    public GetFavViewModel(@NotNull FavRepository repository) {
        this.repository = repository;
    }

    /**
     * Loads the favourites on viewModelScope.
     */
    public final void fetchFavorites() {
        // Each call starts a separate coroutine and never cancels an earlier one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FavoritesLoaderKt.loadFavorites(this, continuation));
    }

}
