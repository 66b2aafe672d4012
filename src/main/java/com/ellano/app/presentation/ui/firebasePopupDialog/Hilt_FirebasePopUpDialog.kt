package com.ellano.app.presentation.ui.firebasePopupDialog

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.bottomNav.social.addFriend.HiltBaseFragmentWithVM

/** Hilt base of FirebasePopUpDialog: the component-aware context and the Hilt view-model factory. */
abstract class Hilt_FirebasePopUpDialog<T : ViewBinding> : HiltBaseFragmentWithVM<T>()
