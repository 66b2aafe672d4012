/*
 * Maps kind to a destination on the owner's NavController: 0 opens notifications, 1 opens the
 * profile and any other value opens fragmentGarriLix, each with no arguments or options. It
 * extends Lambda with arity 1 and implements (View) -> Unit, so it can be passed wherever a
 * one-argument click function is expected.
 */
package app.hilt.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources2.ResourceIds
import kotlin.jvm.internal.Lambda

class ClickNavigator(
    private val owner: BaseCalendarFragment<*>,
    private val kind: Int
) : Lambda<Unit>(1), (View) -> Unit {
    /**
     * The clicked view is ignored; only kind picks the destination.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> owner.findNavController().navigate(
                resId = ResourceIds.notificationFragment,
                args = null,
                navOptions = null
            )

            1 -> owner.findNavController().navigate(
                resId = ResourceIds.profileFragment,
                args = null,
                navOptions = null
            )

            else -> owner.findNavController().navigate(
                resId = ResourceIds.fragmentGarriLix,
                args = null,
                navOptions = null
            )
        }
    }
}
