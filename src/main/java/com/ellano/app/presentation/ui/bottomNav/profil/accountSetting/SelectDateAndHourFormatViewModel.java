/*
 * Keeps the chosen date format both in a StateFlow and in the app preferences under DATE_FORMAT.
 * The constructor reads the stored pattern back into the flow. updateDateFormat writes the new
 * format to both places.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.accountSetting;

import app.preferences.AppPreferences;

import com.ellano.app.model.DateFormatType;
import com.ellano.app.presentation.viewModel.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class SelectDateAndHourFormatViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final MutableStateFlow<DateFormatType> mutableDateFormat;
    public final StateFlow<DateFormatType> dateFormat;

    @Inject
    public SelectDateAndHourFormatViewModel() {
        DateFormatType.Companion companion = DateFormatType.Companion;
        String string = AppPreferences.getPreferences().getString("DATE_FORMAT", null);
        // A missing preference becomes an empty pattern, and when fromPattern returns null the
        // format falls back to DD_MM_YYYY_SLASH.
        DateFormatType safeFormat = companion.fromPattern(string == null ? "" : string);
        this.mutableDateFormat = StateFlowKt.MutableStateFlow(safeFormat != null ? safeFormat : DateFormatType.DD_MM_YYYY_SLASH);
        this.dateFormat = mutableDateFormat;
    }

    public final void updateDateFormat(DateFormatType format) {
        MutableStateFlow<DateFormatType> flow = mutableDateFormat;

        // The flow changes before the preference is saved. What is stored is the format's pattern,
        // the same form the constructor parses back with fromPattern.
        flow.setValue(format);
        AppPreferences.putValue(format.getFormatPattern(), "DATE_FORMAT");
    }

}
