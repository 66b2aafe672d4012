package app.avatar

import com.ellano.app.presentation.ui.bottomNav.profil.avatar.AvatarFragmentBinding
import kotlinx.coroutines.delay

suspend fun delayCoroutine(binding: AvatarFragmentBinding) {
    // Waits 50 ms after the success toast. Cancellation during the wait skips the call below.
    delay(50)
    com.google.android.play.core.appupdate.d_2.s(binding).n()
}
