/*
 * Holds category data for a screen in one LiveData and four MutableStateFlows, and loads it
 * through loadCategories on viewModelScope. It extends ViewModel directly, not BaseViewModel, so
 * it has no inherited error or state LiveData and no launchRequest. The loader receives this view
 * model and reaches the repository and the flows through the public fields.
 */
package com.ellano.app.presentation.viewModel.categoryVM;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.category.CategoryLoaderKt;
import app.category.CategoryRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class CategoryViewModel extends ViewModel {

    public final CategoryRepository repository;

    public final MutableLiveData categoriesState = new MutableLiveData<>();

    /**
     * Starts with Kotlin's emptyList, which is read-only, so new data has to replace the value
     * rather than be added to this list.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());


    /**
     * Starts as an empty mutable ArrayList, unlike uiState; popular and featured start the same
     * way.
     */
    public final MutableStateFlow subcategories = StateFlowKt.MutableStateFlow(new ArrayList());


    public final MutableStateFlow popular = StateFlowKt.MutableStateFlow(new ArrayList());


    @NotNull
    public final MutableStateFlow featured = StateFlowKt.MutableStateFlow(new ArrayList());

    @Inject
    public CategoryViewModel(@NotNull CategoryRepository repository) {
        this.repository = repository;

    }

    public final void loadCategories() {
        // Each call launches another independent coroutine on viewModelScope and leaves any
        // earlier load running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CategoryLoaderKt.loadCategories(this, continuation));
    }
}
