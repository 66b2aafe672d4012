/*
 * Asks the user for notification permission during onboarding, and every path ends on the login
 * screen. On Android 13 and above, tapping the notification text calls
 * checkNotificationPermission, which launches the multiple-permissions launcher and records the
 * current grant state in Firebase Analytics. The launcher's callback then navigates. Below Android
 * 13 the tap navigates directly. Skip and close go to login without touching permissions.
 */
package com.ellano.app.presentation.ui.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentNotificationRequestBinding
import com.ellano.app.presentation.ui.BaseFragment
import q3.ViewUtils.setSafeClickListener

class NotificationRequestFragment(override val screenName: String = "onboarding_notificatin")
    : BaseFragment<FragmentNotificationRequestBinding>() {

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is created. The callback ignores the result map, so a grant
     * and a denial both lead to login.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            findNavController().navigate(R.id.action_notificationRequestFragment_to_loginFragment)
        }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationRequestBinding {
        return FragmentNotificationRequestBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.txtViewNotification.setSafeClickListener {
            // This check also launches the permission request and logs analytics, so it runs on
            // every tap. Below Android 13 it returns true and no request is made.
            if (!checkNotificationPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1
                    )
                }
            }
            // From Android 13 the launcher's callback navigates; below it no launcher runs, so the
            // tap itself moves on to login.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                findNavController().navigate(R.id.action_notificationRequestFragment_to_loginFragment)
            }
        }

        // Skip and close navigate to login without requesting the permission or setting the
        // analytics property.
        binding.txtViewSkip.setSafeClickListener {
            findNavController().navigate(R.id.action_notificationRequestFragment_to_loginFragment)
        }

        binding.imgViewClose.setSafeClickListener {
            findNavController().navigate(R.id.action_notificationRequestFragment_to_loginFragment)
        }

    }



    // Below Android 13 no runtime permission is needed, so the result stays true.
    private fun checkNotificationPermission(): Boolean {
        var notificationPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launch is asynchronous, so the self-check below reads the state as it was before
            // the user answers. A tap made while the permission is not yet granted therefore
            // records false.
            activityResultLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            if (requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationPermission = true
            } else {
                notificationPermission = false
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
            // Stored as the string "true" or "false", and only on Android 13 and above, where the
            // runtime check exists.
            firebaseAnalytics.setUserProperty("user_notification", "$notificationPermission")
        }
        return notificationPermission
    }

}
