/*
 * Holds the FAQ list and a loading flag as LiveData next to the FaqRepository. No request is
 * started here, and neither field is given a value in this class.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs;

import androidx.lifecycle.MutableLiveData;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.profile.FaqRepository;

import com.ellano.app.model.faqData.Faq;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public final class FaqViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final FaqRepository faqRepository;
    public final MutableLiveData<List<Faq>> faqs;
    /** True while the FAQ request is pending. */
    public final MutableLiveData<Boolean> loading;

    @Inject
    public FaqViewModel(FaqRepository faqRepository) {
        super();
        this.faqRepository = faqRepository;
        this.faqs = new MutableLiveData<>();
        // The flag has no value until something sets it, so observers cannot take its absence to
        // mean false.
        this.loading = new MutableLiveData<>();
    }

}
