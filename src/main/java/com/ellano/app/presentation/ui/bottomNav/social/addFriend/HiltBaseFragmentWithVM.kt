package com.ellano.app.presentation.ui.bottomNav.social.addFriend

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.bottomNav.home.Hilt_HomeFragmentBinding

/**
 * Hilt base of the social screens: Hilt_HomeFragmentBinding's, which gives the fragment the
 * component-aware context and the Hilt view-model factory, so its fragment-scoped view model is
 * built with its repository. The screen's other fields come from BaseFragment.
 */
abstract class HiltBaseFragmentWithVM<T : ViewBinding> : Hilt_HomeFragmentBinding<T>()
