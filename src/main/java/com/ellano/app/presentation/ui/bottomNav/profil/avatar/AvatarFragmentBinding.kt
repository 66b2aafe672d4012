/*
 * Shows the avatar screen: it starts loading avatars on the view model's scope, then attaches
 * AvatarFragmentLambda instances, each built from this fragment and a distinct number. They act as
 * observers of the avatar state, the shared user data and the update results, and as click actions
 * for the close, clear and set controls. Loading is launched before any observer is attached.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarFragmentLambda
import app.avatar.BaseBindingFragment
import app.ui.binding2.ProfileItemBinding
import app.ui.dialog.AppHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AvatarFragmentBinding(
    override val screenName: String = "avatar",
) : BaseBindingFragment<ProfileItemBinding>() {

    val avatarViewModel: AvatarViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) : ProfileItemBinding {
        return ProfileItemBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        val model = avatarViewModel
        // The load runs on the view model's scope, so it continues if the view is recreated and
        // stops only when the view model is cleared.
        model.viewModelScope.launch {
            model.loadAvatars()
        }

        // The observers stand for the LiveDataObserver dispatcher (kind 7): each hands the value to
        // its AvatarFragmentLambda kind. All observers here use viewLifecycleOwner, so they are
        // removed with the view and never stack up.
        avatarViewModel.avatarState.observe(
            viewLifecycleOwner,
            AvatarFragmentLambda(this, 0)
        )

        AppHelper.setOnClickAction(binding.inner.imgViewClose, AvatarFragmentLambda(this, 1))

        sharedDataViewModel.userVoLiveData.observe(
            viewLifecycleOwner,
            AvatarFragmentLambda(this, 2)
        )

        AppHelper.setOnClickAction(binding.txtViewClear, AvatarFragmentLambda(this, 3))

        AppHelper.setOnClickAction(binding.txtViewSet, AvatarFragmentLambda(this, 4))

        // Update results go to kind 5, the last handler wired here.
        avatarViewModel.updateResult.observe(
            viewLifecycleOwner,
            AvatarFragmentLambda(this, 5)
        )
    }
}
