/*
 * Holds the support screen's state: a request body map, message and error events, a FAQ list and
 * two category lists. Both events are taken from the repository's getters, not created here. Each
 * category LiveData is exposed under two field names that point to one object, so a value set
 * through either name reaches observers of both.
 */
package com.ellano.app.presentation.viewModel;

import com.ellano.app.utils.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import app.profile.SupportRepository;

import com.ellano.app.model.SearchItemData;
import com.ellano.app.model.astrologyData.subjectData.SubjectCategoryData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class SupportViewModel extends BaseViewModel {
    public final SupportRepository repository;

    /**
     * The form's request body (email, subject, message, complaintCategoryId), filled in place on
     * each send.
     */
    public final HashMap<String, Object> requestBody;

    public final SingleLiveEvent<String> messageEvents;

    public final SingleLiveEvent<String> errorEvents;

    /**
     * Neither final nor set in the constructor, so it is null until something assigns it.
     */
    public List<SubjectCategoryData> faqList;

    public final MutableLiveData<ArrayList<SearchItemData>> categories;

    public final MutableLiveData<ArrayList<SearchItemData>> firstList;

    public final MutableLiveData<ArrayList<SearchItemData>> subCategories;

    public final MutableLiveData<ArrayList<SearchItemData>> secondList;

    @Inject
    public SupportViewModel(@NotNull SupportRepository repository) {
        this.repository = repository;
        this.requestBody = new HashMap<>();


        // Taken from the repository's notifier getters, so observers here receive whatever those
        // notifier objects post.
        this.messageEvents = repository.getSuccessNotifier();
        this.errorEvents = repository.getParseErrorNotifier();

        // Each list is exposed under a second name that refers to the same instance
        this.categories = new MutableLiveData<>(new ArrayList<>());
        this.firstList = this.categories;
        // Starts with an empty list rather than no value, so observers get an empty list at once
        // and need no null check.
        this.subCategories = new MutableLiveData<>(new ArrayList<>());
        this.secondList = this.subCategories;
    }

}
