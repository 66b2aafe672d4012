/*
 * Gives the about screen one fixed version string, set in the constructor; there is no other
 * state.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs;

import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class AboutUsViewModel extends BaseViewModel {
    public static final int $stable = 0;

    public final String versionName;

    @Inject
    public AboutUsViewModel() {
        super();
        versionName = "2.4.3";
    }

}
