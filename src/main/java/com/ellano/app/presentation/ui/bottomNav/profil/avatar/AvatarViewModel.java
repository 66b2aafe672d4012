package com.ellano.app.presentation.ui.bottomNav.profil.avatar;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import avatar.AvatarRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Nothing is loaded when this is constructed.
 */
@HiltViewModel
public final class AvatarViewModel extends BaseViewModel {
    public final AvatarRepository repository;

    @NotNull
    public final MutableLiveData avatarState = new MutableLiveData<>();

    /**
     * Raw String-to-Object map, so every read needs a cast by the caller.
     */
    @NotNull
    public final HashMap<String, Object> cache = new HashMap<>();

    @NotNull
    public final MutableLiveData updateResult = new MutableLiveData<>();

    @NotNull
    public final SingleLiveEvent events = new SingleLiveEvent();


    /**
     * Boxed with no initializer, so it starts null; check before unboxing.
     */
    public Integer selectedId;

    @Inject
    public AvatarViewModel(@NotNull AvatarRepository repository) {
        this.repository = repository;
        // Created but never stored
        new MutableLiveData<>();
    }


}
