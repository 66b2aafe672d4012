/*
 * Holds the what-we-do screen's text in contentState and loads it through the injected repository.
 * The load starts in the constructor by launching a WhatWeDoLoader on viewModelScope, so the
 * screen never has to ask for it and the load is cancelled when the view model is cleared.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo;

import whatwedo.WhatWeDoLoader;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.profile.WhatWeDoRepository;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class WhatWeDoViewModel extends BaseViewModel {

    public final WhatWeDoRepository repository;


    public final MutableLiveData<String> contentState;


    @Inject
    public WhatWeDoViewModel(@NotNull WhatWeDoRepository repository) {
        // The loader is given this view model, so it reaches the repository and contentState
        // through the public fields.
        this.repository = repository;
        // Loading starts as soon as the ViewModel is created, before contentState is set
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new WhatWeDoLoader(this));
        contentState = new MutableLiveData<>();

    }


}
