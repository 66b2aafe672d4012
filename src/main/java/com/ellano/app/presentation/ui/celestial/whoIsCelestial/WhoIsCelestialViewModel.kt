package com.ellano.app.presentation.ui.celestial.whoIsCelestial

import com.ellano.app.model.WhoIsCelestialData
import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.t3.a
import app.ui.dialog.AppHelper

class WhoIsCelestialViewModel :BaseViewModel(){

    fun getSplitText(data: WhoIsCelestialData): List<String> {
        // Only "tr" and "es" pick their own text. Any other value, including null, falls back to
        // english.
        return if (a.b() == "tr")
            AppHelper.splitText(data.turkish)
        else if (a.b() == "es")
            AppHelper.splitText(data.spanish)
        else
            AppHelper.splitText(data.english)
    }
}
