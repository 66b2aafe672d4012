package com.ellano.app.presentation.viewModel.categoryVM;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import category.CategoryRepository;

import oc.M_2;

import app.category.CategoryLoader;

import app.flow.sharing.F0_2;
import app.flow.sharing.G0;

@HiltViewModel
public final class CategoryViewModel extends ViewModel {

    public final CategoryRepository repository;

    public final MutableLiveData categoriesState = new MutableLiveData<>();

    public final F0_2 uiState = G0.a(CollectionsKt.emptyList());


    public final F0_2 subcategories = G0.a(new ArrayList());


    public final F0_2 popular = G0.a(new ArrayList());


    @NotNull
    public final F0_2 featured = G0.a(new ArrayList());

    @Inject
    public CategoryViewModel(@NotNull CategoryRepository repository) {
        this.repository = repository;

    }

    /**
     * Nothing loads until this is called. The work runs in viewModelScope and is cancelled when
     * the ViewModel is cleared.
     */
    public final void loadCategories() {
        M_2.B(ViewModelKt.getViewModelScope(this), null, null, new CategoryLoader(this, null), 3);
    }
}
