package app.dispatch

import android.view.MenuItem
import app.resources2.ResourceIds
import app.resources2.StringIds
import com.ellano.app.model.TabAction
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.material.navigation.NavigationBarView

/**
 * Bottom navigation selection: navigates to the tab's destination and logs the tab click. argument
 * is the string id of the consultant tab's title.
 */
class NavigationListener(
    val argument: Int,
    val activity: MainActivity,
) : NavigationBarView.OnItemSelectedListener {
    /**
     * Only the first matching branch runs, and only when that destination is not already current,
     * so reselecting the current tab does nothing. The selection is always reported as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = activity.navController
        // Throws if the controller has no current destination.
        val currentDestination = navController.currentDestination!!

        when {
            currentDestination.id != ResourceIds.homeFragment && item.title == "" -> {
                activity.firebaseAnalytics.logTabClick("homepage")
                activity.navController.navigate(ResourceIds.homeFragment, null, null)
            }

            currentDestination.id != ResourceIds.profileFragment && item.title == activity.getString(StringIds.profil) -> {
                activity.firebaseAnalytics.logTabClick("profile")
                activity.navController.navigate(ResourceIds.profileFragment, null, null)
            }

            // This tab's title comes from the string id in argument. The guard checks the
            // destination the tab's action maps to, so selecting the tab while that destination
            // is current does nothing.
            item.title == activity.getString(argument) &&
                currentDestination.id != mapTabActionToDestination(activity.viewModel.getTeldetraTab()?.action) -> {
                val action = activity.viewModel.getTeldetraTab()?.action
                val mapped = mapTabActionToDestination(action)
                activity.firebaseAnalytics.logTabClick("consultant")
                activity.navController.navigate(mapped, null, null)
            }

            currentDestination.id != ResourceIds.discoveryFragment && item.title == activity.getString(StringIds.discovery) -> {
                activity.firebaseAnalytics.logTabClick("discover")
                activity.navController.navigate(ResourceIds.discoveryFragment, null, null)
            }

            currentDestination.id != ResourceIds.harmonyFragment && item.title == activity.getString(StringIds.social) -> {
                activity.firebaseAnalytics.logTabClick("harmony")
                activity.navController.navigate(ResourceIds.harmonyFragment, null, null)
            }

            currentDestination.id != ResourceIds.calendarFragment && item.title == activity.getString(StringIds.calendar) -> {
                activity.firebaseAnalytics.logTabClick("calendar")
                activity.navController.navigate(ResourceIds.calendarFragment, null, null)
            }
        }
        return true
    }

    /**
     * A missing action and OpenTeldetraList both lead to ralterexFragment.
     */
    private fun mapTabActionToDestination(action: TabAction?): Int =
        when (action) {
            null -> ResourceIds.ralterexFragment
            TabAction.NavigateToGarrilix -> ResourceIds.fragmentGarriLix
            TabAction.OpenSollanexChat -> ResourceIds.chatOnboardingFragment
            TabAction.OpenTeldetraList -> ResourceIds.ralterexFragment
        }
}
