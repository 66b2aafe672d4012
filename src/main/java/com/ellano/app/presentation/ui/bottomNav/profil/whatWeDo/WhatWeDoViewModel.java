package com.ellano.app.presentation.ui.bottomNav.profil.whatWeDo;

import whatwedo.WhatWeDoCollector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import profile.WhatWeDoRepository;

import oc.M_2;

@HiltViewModel
public final class WhatWeDoViewModel extends BaseViewModel {

    /**
     * Set before the load starts, so the collector, which is handed this instance, sees it
     * assigned.
     */
    public final WhatWeDoRepository repository;


    /**
     * Final but assigned only after the load is launched, so it holds null until the constructor
     * returns.
     */
    public final MutableLiveData contentState;


    @Inject
    public WhatWeDoViewModel(@NotNull WhatWeDoRepository repository) {
        this.repository = repository;
        // Loading starts as soon as the ViewModel is created, before contentState is set
        M_2.B(ViewModelKt.getViewModelScope(this), null, null, new WhatWeDoCollector(this, null), 3);
        contentState = new MutableLiveData<>();

    }


}
