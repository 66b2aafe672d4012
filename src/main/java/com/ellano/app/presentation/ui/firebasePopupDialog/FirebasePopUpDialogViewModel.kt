package com.ellano.app.presentation.ui.firebasePopupDialog

import app.preferences.AppPreferences
import com.ellano.app.model.LocalizedPopupModel
import com.ellano.app.model.PopupDialogContainer
import com.ellano.app.presentation.viewModel.BaseViewModel

class FirebasePopUpDialogViewModel : BaseViewModel() {

    //------------------------------------------------------------------
    //  INIT DATA
    //------------------------------------------------------------------
    fun initFirebasePopupDate(popupContainer: PopupDialogContainer): LocalizedPopupModel {
        // The lookup below throws NullPointerException when the map has neither this language's
        // key nor "en".
        val language = AppPreferences.getAppLanguage()
        // Once shown, the pop-up is not offered again.
        AppPreferences.putValue(false, "isPopupEnabled")
        // Fall back to the English popup when the current language has none
        return popupContainer.data!!.languages[language] ?: popupContainer.data.languages["en"]!!
    }
}
