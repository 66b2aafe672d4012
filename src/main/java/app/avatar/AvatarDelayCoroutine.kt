/*
 * Waits 50 milliseconds in the calling coroutine, then moves the avatar screen's navigation up one
 * step.
 */
package app.avatar

import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import kotlinx.coroutines.delay
import androidx.navigation.fragment.NavHostFragment

suspend fun delayCoroutine(binding: AvatarFragmentBinding) {
    delay(50)
    NavHostFragment.findNavController(binding).navigateUp()
}
