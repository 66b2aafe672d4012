package com.ellano.app.presentation.ui.bottomNav.profil.notificationSettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentNotificationSettingBinding
import com.ellano.app.presentation.base.BindingFragment
import com.ellano.app.presentation.viewModel.userVM.ChangeNotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import utils.ClickUtils

@AndroidEntryPoint
class NotificationSettingsFragmentBinding(screenName: String = "notification_setting") : BindingFragment<FragmentNotificationSettingBinding>() {

    /**
     * The system recreates fragments through the no-argument constructor, so after recreation
     * sName is always the default "notification_setting".
     */
    override val sName: String = screenName
    private val viewModel by viewModels<ChangeNotificationViewModel>()

    override fun setupViews() {
        binding.apply {
            with(toolbar) {
                // Back pops this screen off the navigation stack.
                ClickUtils.setOnClickAction(imgViewBack) {
                    findNavController().popBackStack()
                }
                title.text = getString(R.string.notification_setting)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentNotificationSettingBinding.inflate(inflater, container, false)
}
