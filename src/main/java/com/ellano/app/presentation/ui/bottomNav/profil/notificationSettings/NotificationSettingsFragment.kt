/*
 * Shows a switch for the user's notification preference, backed by ChangeNotificationViewModel.
 * initView asks the view model for the current setting, then observes userData to set the switch,
 * showProgress to drive the loading dialog, and message to pass text to the context. Flipping the
 * switch writes the new flag into the cached userData value and sends it through
 * setNotifSettingService.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.notificationSettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.ellano.app.databinding.FragmentNotificationSettingBinding
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel

import q3.h_2.r
import q3.h_2.x

@AndroidEntryPoint
class NotificationSettingsFragment(private val screenName: String = "notification_setting") :
    BaseFragment<FragmentNotificationSettingBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not leaving the screen.
     */
    private val changeNotificationVM: ChangeNotificationViewModel by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentNotificationSettingBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentNotificationSettingBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String = screenName
    override fun initView() {
        binding.toolbar.imgViewClose.r { findNavController().popBackStack() }
        setCheckSwitch()
        changeNotificationVM.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        changeNotificationVM.message.observe(viewLifecycleOwner) {
            requireContext().x(it)
        }
        // The cached userData value is updated before the service call, so it already holds the
        // new flag while the request runs.
        binding.generalSwitch.switchNot.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                changeNotificationVM.userData.value?.n()?.b(true)
                executeNotification(true)
            } else {
                changeNotificationVM.userData.value?.n()?.b(false)
                executeNotification(false)
            }
        }
    }

    private fun setCheckSwitch() {
        changeNotificationVM.getNotifSettingService()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        changeNotificationVM.userData.observe(viewLifecycleOwner) {
            binding.generalSwitch.switchNot.isChecked = it.n().a()
            firebaseAnalytics.g("change_notif_preference", "${it.n().a()}")
        }
    }

    private fun executeNotification(boolean: Boolean) {
        changeNotificationVM.setNotifSettingService(boolean)

    }
}
