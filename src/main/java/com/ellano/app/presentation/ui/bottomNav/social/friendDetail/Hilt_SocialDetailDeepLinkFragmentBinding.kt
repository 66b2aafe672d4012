package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import androidx.viewbinding.ViewBinding
import com.ellano.app.presentation.ui.bottomNav.social.addFriend.HiltBaseFragmentWithVM

/** Hilt base of SocialDetailDeepLinkFragmentBinding: the component-aware context and the Hilt view-model factory. */
abstract class Hilt_SocialDetailDeepLinkFragmentBinding<T : ViewBinding> : HiltBaseFragmentWithVM<T>()
