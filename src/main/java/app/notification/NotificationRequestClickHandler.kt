/*
 * Click action for NotificationRequestFragment. Kind 0 asks for POST_NOTIFICATIONS through the
 * fragment's permission launcher; any other kind navigates from the request screen to home. It
 * returns Unit for both kinds so it fits a generic one-argument function.
 */
package app.notification

import app.resources2.ResourceIds
import com.ellano.app.presentation.ui.notification.NotificationRequestFragment
import androidx.navigation.fragment.NavHostFragment

class NotificationRequestClickHandler(
    val fragment: NotificationRequestFragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        when (kind) {
            0 -> {
                fragment.permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }

            else -> {
                // Uses the fragment's NavController, so the fragment must sit inside a navigation
                // host or the lookup throws IllegalStateException.
                NavHostFragment.findNavController(fragment)
                    .navigate(ResourceIds.action_notificationRequest_to_homeFragment, null, null)
            }
        }
        return Unit
    }
}
