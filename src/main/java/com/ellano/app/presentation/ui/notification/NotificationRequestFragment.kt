package com.ellano.app.presentation.ui.notification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.hilt.ui.BaseCalendarFragment
import app.ui.binding2.FragmentNotificationRequestBinding
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper
import com.ellano.app.R

class NotificationRequestFragment(private val screenName: String = "onboarding_notificatin") :
    BaseCalendarFragment<FragmentNotificationRequestBinding>() {

    /**
     * Registered as a property so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. The grant result is not read.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewProvider = FragmentNotificationRequestBinding.inflate(inflater, group, false)

    override fun onViewReady() {
        AppHelper.setOnClickAction(binding.txtViewNotification) {

            // The notification permission prompt exists only on API 33 (TIRAMISU) and up. Older
            // versions skip the request, and the tap only logs the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
            }
            // Logged on every tap, even when permission was already granted or no prompt was
            // shown. This button does not navigate.
            eventTracker.logEvent("notification_on")
        }
        AppHelper.setOnClickAction(binding.txtViewSkip) {
            eventTracker.logEvent("notification_off")
            // Cleared before navigating, because the paywall fragment checks isOnboarding to
            // choose its close and purchase routes.
            uiState().isOnboarding = false
            safeNavigateToFragment(
                R.id.action_onboarding_notification_to_ONBOARDING,
                R.id.notificationRequestFragment,
                R.id.onboardingFragment,
                true
            )
        }
    }

    override fun getScreenName(): String {
        return screenName
    }
}
