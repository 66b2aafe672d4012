/*
 * Reacts to each navigation change in the main activity. On home it requests review info, runs a
 * Play update check on every third home arrival and bumps a stored counter. It stores the review
 * and update managers it creates on the activity, and the review callback reads the review manager
 * from there. Each destination then sets the bottom bar's visibility through the view model. Last,
 * it hides the floating action button and rebuilds it from the remote config's button list for
 * four screens.
 */
package app.hilt.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import app.logging.core.Log2
import app.preferences.AppPreferences
import app.resources2.DimenRes
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import com.ellano.app.model.floatActionData.Button
import com.ellano.app.model.floatActionData.FloatActionButtons
import com.ellano.app.presentation.ui.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import java.util.Locale

class NavDestinationListener : NavController.OnDestinationChangedListener {

    val activity: MainActivity

    constructor(mainActivity: MainActivity){
        activity = mainActivity
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        val bundle = Bundle()
        // Only fragment destinations are expected here; anything else fails the cast
        val currentDestination = controller.currentDestination as FragmentNavigator.Destination

        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            destination.label.toString()
        )

        if (destination.id == ResourceIds.homeFragment)
        {

            // If creating the review manager or requesting review info fails, the error is only
            // logged, so the update check and bottom bar update below still run.
            try {
                var applicationContext = activity.getApplicationContext()

                // Uses the activity itself as the context when no application context is returned.
                if (applicationContext == null)
                    applicationContext = activity

                val reviewManager: ReviewManager = ReviewManagerFactory.create(applicationContext)
                // This must be stored before the request completes, because
                // ReviewAndMessageListener.onComplete launches the flow through
                // activity.reviewManager and not through this local.
                activity.reviewManager = reviewManager
                val task = reviewManager.requestReviewFlow()
                // ReviewAndMessageListener handles completion and launches the review only when
                // the task succeeded.
                task.addOnCompleteListener (ReviewAndMessageListener(mainActivity = activity))

            } catch (e: Exception) {
                Log2.error(e.toString());
            }

            // The counter starts at 1 and is incremented after this test on each home arrival. The
            // check therefore runs when it reads 3, 6, 9 and so on: the first arrival reads 1 and
            // stores 2, the second reads 2 and stores 3, and the third reads 3 and checks.
            if (AppPreferences.preferences.getInt("user_session_update_count", 1) % 3 == 0){
                // No update check starts while the view model reports loading, but the counter
                // below still advances.
                if (!activity.viewModel.isLoading){
                    val appUpdateManager = AppUpdateManagerFactory.create(activity)

                    activity.appUpdateManager = appUpdateManager

                    val updateInfo = appUpdateManager.appUpdateInfo
                    // The info arrives asynchronously, and only success is handled, so a failed
                    // lookup starts nothing.
                    updateInfo.addOnSuccessListener { appUpdateInfo ->
                        val updateAvailability = appUpdateInfo.updateAvailability()
                        val isUpdateAllowed =
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

                        // An available update starts only if the immediate type is allowed, while
                        // a developer-triggered update already in progress is resumed without that
                        // test.
                        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && isUpdateAllowed) {
                            startImmediateUpdate(appUpdateInfo, appUpdateManager)
                        }
                        else if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                            startImmediateUpdate(appUpdateInfo, appUpdateManager)
                        }
                    }
                }
            }
            // Reads the counter again and stores it plus one, whether or not the check above ran.
            AppPreferences.putValue(AppPreferences.preferences.getInt("user_session_update_count", 1) + 1, "user_session_update_count")

            activity.viewModel.bottomBarVisibility.postValue(View.VISIBLE);

        }
        else if(destination.id == ResourceIds.ralterexFragment ||
            destination.id == ResourceIds.notificationFragment ||
            destination.id == ResourceIds.favCommentFragment ||
            destination.id == ResourceIds.selectRalterexFragment ||
            destination.id == ResourceIds.questionFragment ||
            destination.id == ResourceIds.fragmentGarriLix ||
            destination.id == ResourceIds.selvitecFragment ||
            destination.id == ResourceIds.calendarFragment ||
            destination.id == ResourceIds.calendarDetailListFragment ||
            destination.id == ResourceIds.splashCelestialFragment ||
            destination.id == ResourceIds.celestialFragment ||
            destination.id == ResourceIds.chatOnboardingFragment)

        {
            // These screens keep the bottom bar visible but set its selected item id to -1,
            // whereas home leaves the selection as it is.
            activity.bottomNav.selectedItemId = -1;
            activity.viewModel.bottomBarVisibility.postValue(View.VISIBLE);
        }
        else{
            // Profile, discovery and harmony get the same two effects as the list above.
            if (destination.id == ResourceIds.profileFragment ||
                destination.id == ResourceIds.discoveryFragment ||
                destination.id == ResourceIds.harmonyFragment){
                activity.viewModel.bottomBarVisibility.postValue(View.VISIBLE);
                activity.bottomNav.selectedItemId = -1;
            }else{
                // Both branches post GONE, so every destination not matched earlier, listed here
                // or not, hides the bottom bar.
                if (destination.id == ResourceIds.splashFragment ||
                    destination.id == ResourceIds.loginFragment ||
                    destination.id == ResourceIds.onboardingFragment ||
                    destination.id == ResourceIds.selectLanguageFragment){
                    activity.viewModel.bottomBarVisibility.postValue(View.GONE);
                }
                else
                    activity.viewModel.bottomBarVisibility.postValue(View.GONE);
            }

        }
        val currentId = destination.id

        val binding = activity.binding
        // Hidden on every change first, so it only shows when an enabled button below matches the
        // new screen.
        binding.fab.fab.visibility = View.GONE
        
        // Only these four destinations map to the screen keys used in the remote config; any other
        // destination leaves the button hidden.
        val screen = when (currentId) {
            ResourceIds.homeFragment -> "home"
            ResourceIds.ralterexFragment -> "teldetra"
            ResourceIds.calendarFragment -> "calendar"
            ResourceIds.discoveryFragment -> "discovery"
            else -> null
        }
        if (screen != null) {

            // The button list is a JSON string read from remote config on every destination
            // change.
            val fabJson = activity.viewModel.remoteConfig.getString("floating_action_buttons")

            // A null parse result or a null buttons list skips the setup and leaves the button
            // hidden.
            val fabResponse = GsonBuilder().create().fromJson(fabJson, FloatActionButtons::class.java)
            fabResponse?.let {response ->
                response.buttons?.forEach { button: Button? ->
                    if (button != null) {
                        // Screen names are matched case-insensitively by lowercasing with
                        // Locale.ROOT, so a config value of "Home" matches "home". If several
                        // enabled buttons match, each is applied in turn, and the last one's
                        // layout, text and colors remain.
                        val currentScreen = button.screen.lowercase(Locale.ROOT)
                        if (currentScreen == screen && button.isEnable) {
                            // Update FAB position based on type
                            val params = activity.binding.fab.fab.layoutParams as ConstraintLayout.LayoutParams
                            // One pixel margin, taken from a dimension resource, goes on whichever
                            // side the button is pinned to.
                            val margin = activity.binding.fab.fab.context.resources.getDimensionPixelSize(DimenRes.your_15dp_margin_dimen)

                            // Each branch resets both horizontal constraints so that switching
                            // types leaves no stale one. Only "bottom-right" pins to the end; any
                            // other type, including unknown ones, pins to the start like
                            // "bottom-left".
                            when {
                                button.type == "bottom-right" -> {
                                    params.startToStart = ConstraintLayout.LayoutParams.UNSET
                                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                    params.marginStart = 0
                                    params.marginEnd = margin
                                }
                                button.type == "bottom-left" -> {
                                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                    params.marginEnd = 0
                                    params.marginStart = margin
                                }
                                else -> {
                                    params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                    params.marginEnd = 0
                                    params.marginStart = margin
                                }
                            }
                            activity.binding.fab.fab.layoutParams = params
                            // Show FAB
                            activity.binding.fab.fab.visibility = View.VISIBLE
                            // Update content with language
                            val textColor = button.text_color ?: "#FFFFFF"
                            // Title and description are chosen through the button for the current
                            // app language.
                            val title = button.getTitle(AppPreferences.getAppLanguage())
                            activity.binding.fab.tvTitle.text = title
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, and the white fallback covers only a null text_color.
                            activity.binding.fab.tvTitle.setTextColor(Color.parseColor(textColor))
                            activity.binding.fab.tvDescription.text = button.getDescription(AppPreferences.getAppLanguage())
                            activity.binding.fab.tvDescription.setTextColor(Color.parseColor(textColor))

                            // Load icon
                            GlideImageLoader.loadImage(activity.binding.fab.imgView, button.icon_url)

                            // Set click handler
                            activity.binding.fab.fab.setOnClickAction {
                                // A tap sends the button's action string through the activity's
                                // deep-link handling; a null action does nothing.
                                button.action?.let { activity.handleDeepLink(it.toUri()) }
                            }

                            // Background gradient from the button's colors
                            val gradientDrawable = GradientDrawable()

                            // Each end of the gradient falls back to its own default when the
                            // button leaves that color null.
                            val startColor = Color.parseColor(button.start_color ?: "#ffdb70") // Fallback color
                            val endColor = Color.parseColor(button.end_color ?: "#ffb03a") // Fallback color

                            gradientDrawable.colors = intArrayOf(startColor, endColor)
                            gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR

                            // Apply the gradient background to the container
                            activity.binding.fab.llBackground.background = gradientDrawable
                        }
                    }
                }
            }


        }
    }

    /**
     * Starts (or resumes) an immediate update; MainActivity.onActivityResult sees its result under
     * request code 123.
     */
    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo, appUpdateManager: AppUpdateManager) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            123
        )
    }
}
