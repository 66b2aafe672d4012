/*
 * Lets the user pick a profile avatar from a list, preview it, clear it and save it, closing the
 * screen once saving succeeds. The view model loads the avatars and publishes them through
 * avatarState, which fills the list, and the adapter calls back here with the tapped item. The
 * chosen id is held in the view model until Set passes it to updateAvatarCoroutine. updateResult
 * then drives a toast and, on success, the return to the previous screen.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAvatarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.avatar.updateAvatarCoroutine
import f1.AvatarItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import q3.ImageLoader
import q3.UiUtils

@AndroidEntryPoint
class AvatarFragment(private val screenName: String = "avatar") : BaseFragment<FragmentAvatarBinding>(),
    AvatarAdapter.AvatarSelectListener {

    private val viewModel: AvatarViewModel by viewModels()

    override fun avatarSelectListener(type: AvatarItem) {
        // Only the id is kept here, and tapping an avatar sends nothing to the server.
        viewModel.selectedAvatarId = type.id
        ImageLoader.loadImage(binding.circleImageView, type.image)
    }

    override fun initView() {
        viewModel.loadAvatars()
        // Each emission builds a new adapter with this fragment as listener, so the whole list is
        // replaced.
        viewModel.avatarState.observe(viewLifecycleOwner) { response ->
            binding.recyclerView.adapter = AvatarAdapter(response, this)
        }

        UiUtils.setOnClick(binding.toolbar.imgViewClose) {
            findNavController().popBackStack()
        }

        // This runs on every emission of cached user data, so it can overwrite a preview already
        // picked from the list.
        sharedDataViewModel.cacheUserData.observe(viewLifecycleOwner) {
            ImageLoader.loadImage(binding.circleImageView, it.avatar)
        }

        UiUtils.setOnClick(binding.imgViewClear) {
            // Clearing stores -1 rather than null, so Set still sends the update with -1; only a
            // null id, meaning nothing was chosen or cleared, makes Set do nothing.
            viewModel.selectedAvatarId = -1
            binding.circleImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_profil
                )
            )
        }

        UiUtils.setOnClick(binding.txtViewSet) {
            // It is launched in viewModelScope rather than lifecycleScope, so the update is not
            // tied to this view's lifecycle. Its outcome comes back through updateResult.
            viewModel.selectedAvatarId?.let { viewModel.viewModelScope.launch { updateAvatarCoroutine(viewModel, it) } }
        }

        viewModel.updateResult.observe(viewLifecycleOwner) {
            if (it) {
                UiUtils.showToast(requireContext(), getString(R.string.added_successful))
                // Short delay so the toast is shown before leaving the screen
                lifecycleScope.launch {
                    delay(50)
                    findNavController().popBackStack()
                }
            } else {
                // On failure the screen stays open, and the selected id is kept for another try.
                UiUtils.showToast(requireContext(), getString(R.string.added_failed))
            }
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAvatarBinding {
        return FragmentAvatarBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String {
        // Defaults to "avatar" through the constructor parameter.
        return screenName
    }
}
