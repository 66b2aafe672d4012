package com.ellano.app.presentation.ui.notification

import android.Manifest
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.NavHostFragment
import app.logging.core.Log2
import app.notification.NotificationRequestClickHandler
import app.notification.NotificationRequestFragmentBase
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import com.ellano.app.databinding.FragmentNotificationRequestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationRequestFragment(override val screenName: String = "onboarding_notificatin") :
    NotificationRequestFragmentBase() {

    /**
     * Registered as a property so the launcher exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentNotificationRequestBinding = FragmentNotificationRequestBinding.inflate(inflater, group, false)

    override fun onViewReady() {
        val allow = NotificationRequestClickHandler(this, 0)
        val skip = NotificationRequestClickHandler(this, 1)
        AppHelper.setOnClickAction(binding.txtViewNotification) {
            eventTracker.facebookLogger?.logEvent("notification_on")
            allow(it)
        }
        AppHelper.setOnClickAction(binding.txtViewSkip) {
            eventTracker.facebookLogger?.logEvent("notification_off")
            skip(it)
        }
    }

    /**
     * The answer to the POST_NOTIFICATIONS prompt is kept as a user property. A denial that can't
     * be asked again sends the user to the app's settings; either way the app goes home.
     */
    fun onPermissionResult(granted: Boolean) {
        Log2.TREE_OF_SOULS.debug("POST_NOTIFICATIONS permission granted: $granted")
        firebaseAnalytics.setUserProperty("user_notification", granted.toString())
        if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            notificationManager.requestPermission(requireActivity())
        }
        NavHostFragment.findNavController(this)
            .navigate(ResourceIds.action_notificationRequest_to_homeFragment, null, null)
    }
}
