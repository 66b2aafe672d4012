package com.ellano.app.presentation.viewModel.garriLixVM;

import androidx.lifecycle.MutableLiveData;

import garrilix.GarriLixRepository;

import com.ellano.app.model.mapper.ResponsePlanetsToVoMapper;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class GarriLixBasicPlanetsVM extends BaseViewModel {

    public final GarriLixRepository repository;
   public final MutableLiveData planetsState;


    /**
     * Typed Boolean but starts with no value, so reading it before the first post gives null and
     * unboxing that throws.
     */
    public final MutableLiveData<Boolean> loadingState;


    public final MutableLiveData errorState;


    public final MutableLiveData signState;


    public final MutableLiveData houseState;


    public final MutableLiveData aspectState;


    public final MutableLiveData detailState;


   public final ResponsePlanetsToVoMapper planetsMapper;

    @Inject
    public GarriLixBasicPlanetsVM(@NotNull GarriLixRepository repository) {
        this.repository = repository;
        // The mapper is built here rather than injected, so each ViewModel has its own instance.
        this.planetsMapper = new ResponsePlanetsToVoMapper(null, 1, null);
        // No work starts in this constructor, so every state begins empty until something posts to
        // it.
        planetsState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.signState = new MutableLiveData<>();
        this.houseState = new MutableLiveData<>();
        this.aspectState = new MutableLiveData<>();
        this.detailState = new MutableLiveData<>();

    }

}
