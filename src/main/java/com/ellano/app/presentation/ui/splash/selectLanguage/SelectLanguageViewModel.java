/*
 * Holds the language-selection screen's state: the injected repository, the languages map used as
 * the update body and a Boolean SingleLiveEvent that the screen can observe.
 */
package com.ellano.app.presentation.ui.splash.selectLanguage;

import com.ellano.app.utils.SingleLiveEvent;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.language.SelectLanguageRepository;

@HiltViewModel
public final class SelectLanguageViewModel extends BaseViewModel {
    public final SelectLanguageRepository repository;

    /**
     * The body of the language update.
     */
    public final HashMap<String, Object> languages;

    public final SingleLiveEvent<Boolean> selectEvents;

    @Inject
    public SelectLanguageViewModel(@NotNull SelectLanguageRepository repository) {
        this.repository = repository;
        this.languages = new HashMap<>();
        // Created here, not taken from the repository, so this view model has its own event
        // object.
        this.selectEvents = new SingleLiveEvent<>();
    }

}
