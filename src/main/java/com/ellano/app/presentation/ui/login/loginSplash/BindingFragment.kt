package com.ellano.app.presentation.ui.login.loginSplash

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.bottomNav.home.Hilt_HomeFragmentBinding

/**
 * Hilt base of the login splash: Hilt_HomeFragmentBinding's, which gives the fragment the
 * component-aware context and the Hilt view-model factory, so its view model is built with its
 * repositories. The screen's other fields come from BaseFragment.
 */
abstract class BindingFragment<T : ViewBinding> : Hilt_HomeFragmentBinding<T>()
