package com.ellano.app.presentation.ui.webLogin

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.bottomNav.social.addFriend.HiltBaseFragmentWithVM

/** Hilt base of FragmentWebOnboardingBinding: the component-aware context and the Hilt view-model factory. */
abstract class Hilt_FragmentWebOnboardingBinding<T : ViewBinding> : HiltBaseFragmentWithVM<T>()
