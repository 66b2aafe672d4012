package com.ellano.app.presentation.ui.bottomNav.profil.notificationSettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentNotificationSettingBinding
import com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import base.ViewBindingFragment

@AndroidEntryPoint
class NotificationSettingsFragmentBinding(screenName: String = "notification_setting") : ViewBindingFragment<FragmentNotificationSettingBinding>() {

    /**
     * The system recreates fragments through the no-argument constructor, so after recreation
     * screenName is always the default "notification_setting".
     */
    override val screenName: String = screenName
    private val viewModel by viewModels<ChangeNotificationViewModel>()

    override fun setupViews() {
        binding!!.apply {
            with(toolbar) {
                // Back pops this screen off the navigation stack.
                AppHelper.setOnClickAction(imgViewBack) {
                    findNavController().popBackStack()
                }
                title.text = getString(R.string.notification_setting)
            }
            // The switch shows the setting the server holds, and the same value is kept as a user property.
            viewModel.getNotifSettingService()
            viewModel.userData.observe(viewLifecycleOwner) {
                generalSwitch.switchNot.isChecked = it.isOpen
                firebaseAnalytics.setUserProperty("change_notif_preference", "${it.isOpen}")
            }
        }
    }

    override fun setupListeners() {
        binding!!.generalSwitch.switchNot.setOnCheckedChangeListener { _, isChecked ->
            // Setting the switch from the loaded value also lands here and saves that value.
            viewModel.userData.value?.isOpen = isChecked
            viewModel.setNotifSettingService(isChecked)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentNotificationSettingBinding.inflate(inflater, container, false)
}
