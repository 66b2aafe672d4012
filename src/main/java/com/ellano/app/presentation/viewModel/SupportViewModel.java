package com.ellano.app.presentation.viewModel;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import profile.SupportRepository;

@HiltViewModel
public final class SupportViewModel extends BaseViewModel {
    public final SupportRepository repository;

    public final HashMap params;

    public final SingleLiveEvent messageEvents;

    public final SingleLiveEvent errorEvents;

    /**
     * Not assigned in the constructor, so it stays null until set.
     */
    public List faqList;

    /**
     * Each list state starts with an empty list, so observers get a non-null value at once.
     */
    public final MutableLiveData firstListState;

    public final MutableLiveData firstList;

    public final MutableLiveData secondListState;

    public final MutableLiveData secondList;

    @Inject
    public SupportViewModel(@NotNull SupportRepository repository) {
        this.repository = repository;
        this.params = new HashMap<>();


        // These are the repository's own event objects, so its posts reach this ViewModel's
        // observers directly.
        this.messageEvents = repository.messageEvents;
        this.errorEvents = repository.errorEvents;

        // Each list is exposed under a second name that refers to the same instance
        this.firstListState = new MutableLiveData(new ArrayList());
        this.firstList = this.firstListState;
        this.secondListState = new MutableLiveData(new ArrayList());
        this.secondList = this.secondListState;
    }

}
