package com.ellano.app.presentation.ui.firebasePopupDialog

import com.ellano.app.presentation.viewModel.BaseViewModel
import com.microsoft.clarity.f5.c
import com.microsoft.clarity.f5.d
import com.microsoft.clarity.t3.a

class FirebasePopUpDialogViewModel : BaseViewModel() {

    //------------------------------------------------------------------
    //  INIT DATA
    //------------------------------------------------------------------
    fun initFirebasePopupDate(popupContainer: c): d {
        // The lookup below throws NullPointerException when the map has neither this language's
        // key nor "en".
        val language = a.b()
        a.y(false)
        // Fall back to the English popup when the current language has none
        return popupContainer.a().b()[language] ?: popupContainer.a().b()["en"]!!
    }
}
