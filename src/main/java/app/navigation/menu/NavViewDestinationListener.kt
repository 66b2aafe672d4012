/*
 * Keeps a NavigationView's checked menu item in step with the current navigation destination. The
 * view is held weakly, so this listener does not keep it alive. On each change it either removes
 * itself, if the view is gone, or checks every menu item whose id matches the destination or one
 * of its parent graphs.
 */
package app.navigation.menu

import android.os.Bundle
import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.FloatingWindow
import app.navigation.menu.DestinationUtils.hasDestinationId
import com.google.android.material.navigation.NavigationView
import java.lang.ref.WeakReference

internal class NavViewDestinationListener(
    private val navigationView: WeakReference<NavigationView?>,
    navHostController: NavHostController
) : NavController.OnDestinationChangedListener {
    private val navController: NavController = navHostController

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val view = navigationView.get()
        if (view == null) {
            // The stored navController is used here rather than the controller argument, so the
            // listener is removed from the controller it was built with.
            navController.removeOnDestinationChangedListener(this)
        } else {
            // FloatingWindow destinations return early and leave the checked item unchanged.
            if (destination is FloatingWindow) {
                return
            }
            view.menu.run {
                // More than one item can be checked in one pass, and this loop never unchecks
                // items that do not match.
                forEach {
                    if (destination.hasDestinationId(it.itemId)) {
                        it.isChecked = true
                    }
                }
            }
        }
    }
}
