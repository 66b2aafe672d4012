package com.ellano.app.presentation.ui.webLogin

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.appDialogs.BaseDialog

/** Hilt base of DialogWebPassword: the binding dialog of BaseDialog; the dialog injects no fields. */
abstract class Hilt_DialogWebPassword<T : ViewBinding> : BaseDialog<T>()
