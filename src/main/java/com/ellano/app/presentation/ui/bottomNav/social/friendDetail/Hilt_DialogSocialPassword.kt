package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.appDialogs.BaseDialog

/** Hilt base of DialogSocialPassword: the binding dialog of BaseDialog; the dialog injects no fields. */
abstract class Hilt_DialogSocialPassword<T : ViewBinding> : BaseDialog<T>()
