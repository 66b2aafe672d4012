package com.ellano.app.presentation.ui.splash.selectLanguage;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import language.SelectLanguageRepository;

@HiltViewModel
public final class SelectLanguageViewModel extends BaseViewModel {
    public final SelectLanguageRepository repository;

    /**
     * Raw map, so the types of keys and values are unchecked.
     */
    public final HashMap params;

    public final SingleLiveEvent events;

    @Inject
    public SelectLanguageViewModel(@NotNull SelectLanguageRepository repository) {
        this.repository = repository;
        // A new, empty map for each ViewModel instance.
        this.params = new HashMap<>();
        this.events = new SingleLiveEvent();
    }

}
