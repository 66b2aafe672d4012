/*
 * Runs one of several avatar-screen callbacks, chosen by the kind fixed at construction, and each
 * kind reads its single untyped value in its own way. Kind 0 installs an adapter for a received
 * avatar list. Kind 2 refreshes the header image, and kind 3 clears the selection back to a
 * placeholder. Kind 4 starts the update request, and any other kind turns that request's Boolean
 * result into a toast and, on success, a delayed exit.
 */
package app.avatar

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.ellano.app.model.userData.AvatarData
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import androidx.navigation.fragment.NavHostFragment

class AvatarFragmentLambda(val binding: AvatarFragmentBinding, val kind: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val avatars = value as List<AvatarData>
                val binding = binding
                binding.binding.avatarsList.adapter = AvatarAdapter(avatars, binding)
            }

            1 -> {
                NavHostFragment.findNavController(binding).navigateUp()
            }

            2 -> {
                val userProfile = value as UserVO
                GlideImageLoader.loadImage(
                    binding.binding.circleImageView,
                    binding.sharedDataViewModel.getAvatarUrl(),
                    isCircle = true
                )
            }

            3 -> {
                binding.avatarViewModel.selectedAvatarId = -1
                binding.binding.apply {
                    circleImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.requireContext(), DrawableIds.ic_avatar
                        )
                    )
                }
            }

            4 -> {
                // Returns without a request when no avatar id is stored in the view model.
                val id = binding.avatarViewModel.selectedAvatarId ?: return
                val model = binding.avatarViewModel
                // The request runs in the view model's scope, so it can keep going after this
                // callback and the fragment's view are gone.
                model.viewModelScope.launch {
                    updateAvatarCoroutine(model, id)
                }
            }

            else -> {
                // Kinds outside 0 to 4 expect a Boolean, so a value of any other type makes this
                // cast throw.
                val success = value as Boolean
                binding.let { fragment ->
                    if (success) {
                        AppHelper.showToast(
                            fragment.requireContext(),
                            fragment.getString(StringIds.added_successful)
                        )
                        // The delayed navigation runs in the fragment's lifecycle scope, so it is
                        // cancelled if the fragment is destroyed during the 50 ms wait.
                        fragment.lifecycleScope.launch {
                            delayCoroutine(fragment)
                        }
                    } else {
                        AppHelper.showToast(
                            fragment.requireContext(),
                            fragment.getString(StringIds.added_failed)
                        )
                    }
                }

            }
        }
    }

}
