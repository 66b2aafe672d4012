/*
 * Loads a subject list for a chosen id into subjectsState and keeps the selected subject in a
 * nullable field. loadSubjects works out the id, then passes launchRequest three things: a
 * LoadSubjectJob for that id, a SubjectListResultHandler given this view model and a fresh list,
 * and IgnoreResultHandler3 in the error slot.
 */
package com.ellano.app.presentation.viewModel.astrologyVM;

import app.feature.state.FeatureDataState;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.model.astrologyData.subjectData.SubjectData;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;


import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.astrology.LoadSubjectJob;
import app.astrology.IgnoreResultHandler3;
import app.astrology.SubjectListResultHandler;

@HiltViewModel
public final class SubjectListVM extends BaseViewModel {
    public final FeatureDataState repository;

    @Nullable
    public SubjectData selectedSubject;

    @NotNull
    public final MutableLiveData subjectsState = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData errorState = new MutableLiveData<>();

    @Inject
    public SubjectListVM(@NotNull FeatureDataState repository) {
        this.repository = repository;

    }

    /**
     * Example: loadSubjects(12, true) requests id 6, and loadSubjects(12, false) requests id 12.
     */
    public final void loadSubjects(int publicId, boolean isFree) {
        // When isFree is set, id 6 is always loaded
        int subjectId = isFree ? 6 : publicId;
        // A new list on every call, so no list is shared between two loads.
        ArrayList list = new ArrayList<>();
        launchRequest(new LoadSubjectJob(this, subjectId), new SubjectListResultHandler(this, list), IgnoreResultHandler3.INSTANCE, true);
    }

}
