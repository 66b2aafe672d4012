package app.dispatch

import android.view.MenuItem
import android.view.View
import app.actions.ViewAction
import app.listeners.ListenerEvent
import app.player.PlayerListener
import app.player.PlayerMediaItem
import app.resources2.Ids
import app.resources2.StringIds
import com.ellano.app.model.TabAction
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Listener for navigation menu selection, side sheet view actions and player events.
 */
class NavigationListener(
    val argument: Int,
    val kind: Int,
    val owner: Any,
) : ListenerEvent,
    com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener,
    ViewAction {
    /**
     * Only the first matching branch runs, and only when that destination is not already current,
     * so reselecting the current tab does nothing. The selection is always reported as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = owner as MainActivity
        val navController = activity.navController
        // Throws if the controller has no current destination.
        val currentDestination = navController.currentDestination!!

        when {
            currentDestination.id != Ids.homeFragment && item.title == "" -> {
                activity.firebaseAnalytics.logNavigation("homepage")
                activity.navController.navigate(Ids.homeFragment, null, null)
            }

            currentDestination.id != Ids.profileFragment && item.title == activity.getString(StringIds.profil) -> {
                activity.firebaseAnalytics.logNavigation("profile")
                activity.navController.navigate(Ids.profileFragment, null, null)
            }

            // This tab's title comes from the string id in argument. The guard checks only
            // ralterexFragment, so from a mapped destination such as the birth chart, selecting
            // the tab navigates again.
            currentDestination.id != Ids.ralterexFragment && item.title == activity.getString(argument) -> {
                val action = activity.viewModel.teldetraTab?.action
                val mapped = mapTabActionToDestination(action)
                activity.firebaseAnalytics.logNavigation("consultant")
                activity.navController.navigate(mapped, null, null)
            }

            currentDestination.id != Ids.discoveryFragment && item.title == activity.getString(StringIds.discovery) -> {
                activity.firebaseAnalytics.logNavigation("discover")
                activity.navController.navigate(Ids.discoveryFragment, null, null)
            }

            currentDestination.id != Ids.harmonyFragment && item.title == activity.getString(StringIds.social) -> {
                activity.firebaseAnalytics.logNavigation("harmony")
                activity.navController.navigate(Ids.harmonyFragment, null, null)
            }

            currentDestination.id != Ids.calendarFragment && item.title == activity.getString(StringIds.calendar) -> {
                activity.firebaseAnalytics.logNavigation("calendar")
                activity.navController.navigate(Ids.calendarFragment, null, null)
            }
        }
        return true
    }

    /**
     * A missing action and OpenTeldetraList both lead to ralterexFragment.
     */
    private fun mapTabActionToDestination(action: TabAction?): Int =
        when (action) {
            null -> Ids.ralterexFragment
            TabAction.NavigateToGarrilix -> Ids.fragmentGarriLix
            TabAction.OpenSollanexChat -> Ids.chatOnboardingFragment
            TabAction.OpenTeldetraList -> Ids.ralterexFragment
        }

    /**
     * The click is always consumed after argument is passed to the behavior.
     */
    override fun onViewClick(view: View): Boolean {
        (owner as SideSheetBehavior<*>).v(argument)
        return true
    }

    override fun invoke(listener: Any?) {
        // Kind 0 reports a timeline change; every other kind reports a media item transition.
        when (kind) {
            0 -> (listener as PlayerListener).onTimelineChanged(
                (owner as TimelineSnapshot).timeline,
                argument,
            )

            else -> (listener as PlayerListener).onMediaItemTransition(
                owner as PlayerMediaItem,
                argument,
            )
        }
    }
}
