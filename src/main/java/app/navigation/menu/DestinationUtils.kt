/*
 * Reports whether a navigation destination, or any parent graph in its hierarchy, carries the
 * given id.
 */
package app.navigation.menu

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

internal object DestinationUtils {
    fun NavDestination.hasDestinationId(@IdRes destinationId: Int) =
        hierarchy.any { it.id == destinationId }
}
