/*
 * Picks the text for the app language and splits it into pages with AppHelper.splitText. "tr" uses
 * data.tr and "es" uses data.es. Any other value, including none, falls back to data.en.
 */
package com.ellano.app.presentation.ui.sollanexCard.whoIsCelestial

import com.ellano.app.model.WhoIsCelestialData
import com.ellano.app.presentation.viewModel.BaseViewModel
import app.preferences.AppPreferences
import app.ui.dialog.AppHelper

class WhoIsCelestialViewModel :BaseViewModel(){

    fun getSplitText(data: WhoIsCelestialData): List<String> {
        return if (AppPreferences.getAppLanguage() == "tr")
            AppHelper.splitText(data.tr)
        else if (AppPreferences.getAppLanguage() == "es")
            AppHelper.splitText(data.es)
        else
            AppHelper.splitText(data.en)
    }
}
