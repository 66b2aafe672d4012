/*
 * Onboarding screen that asks for the notification permission and then moves on to the premium
 * screen. On Android 13 and above, tapping the notification text runs checkNotificationPermission,
 * which launches the RequestMultiplePermissions contract; the launcher's callback reports the
 * POST_NOTIFICATIONS result to firebaseAnalytics.g and then navigates. Below Android 13 no runtime
 * request is made, and the tap navigates directly. Skip and close navigate without asking
 * anything.
 */
package com.ellano.app.presentation.ui.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentNotificationRequestBinding
import com.ellano.app.presentation.ui.BaseFragmentBinding
import com.microsoft.clarity.w8.f.o

class NotificationRequestFragmentBinding(
    override val screenName: String = "onboarding_notificatin"
) : BaseFragmentBinding<FragmentNotificationRequestBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationRequestBinding = FragmentNotificationRequestBinding.inflate(inflater, container, false)

    //------------------------------------------------------------------
    //  NOTIFICATION
    //------------------------------------------------------------------
    private val activityResultLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val isPermissionGranted: Boolean? = permissions[Manifest.permission.POST_NOTIFICATIONS]
        // The map lookup is null when the result has no POST_NOTIFICATIONS entry, such as a
        // cancelled request, so the string passed can be "true", "false" or "null".
        firebaseAnalytics.g("user_notification", isPermissionGranted.toString())
        // Navigation happens whether the permission was granted or denied.
        findNavController().navigate(R.id.action_notificationRequestFragment_to_premiumFragment)
    }

    /**
     * Below Android 13 this returns true without asking. From 13 it launches the request and
     * returns whether the permission was already granted when called, not the user's answer, which
     * reaches the launcher's callback later.
     */
    private fun checkNotificationPermission(): Boolean {
        var isGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launch does not wait for an answer, so the check below reads the grant state
            // from before the user responds.
            activityResultLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            when {
                requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                    isGranted = true
                }

                else -> {
                    // Request code 1 is the value the tap handler also uses for its own request.
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1
                    )
                    isGranted = false
                }
            }
            val isPermissionGranted: Boolean = isGranted
            // This report is sent on every call from Android 13 on, separately from the one in the
            // launcher's callback.
            firebaseAnalytics.g("user_notification", isPermissionGranted.toString())
        }
        return isGranted
    }

    //------------------------------------------------------------------
    //  LIFECYCLE
    //------------------------------------------------------------------
    override fun initView() {
        binding.apply {
            txtViewNotification.o {
                // A false result is only possible from Android 13 on, so the SDK check repeats a
                // condition that already holds; in that case a further request goes out here.
                if (!checkNotificationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
                // From Android 13 the launcher's callback navigates; below it no launcher runs, so
                // the tap itself moves on to the premium screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    findNavController().navigate(R.id.action_notificationRequestFragment_to_premiumFragment)
                }
            }
            // Skip and close lead to the same destination as the permission flow, so the
            // onboarding reaches the premium screen whichever choice is made.
            txtViewSkip.o {
                findNavController().navigate(R.id.action_notificationRequestFragment_to_premiumFragment)
            }
            imgViewClose.o {
                findNavController().navigate(R.id.action_notificationRequestFragment_to_premiumFragment)
            }
        }
    }
}
