package com.ellano.app.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.F_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SplashBinding
import device.DeviceErrorHandler
import device.LoadDeviceCoroutine
import app.splash.SplashFragmentBase
import app.splash.navigateAfterSplash
import app.ui.dialog.GlideImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.compatibility.ObserverAdapter
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import androidx.lifecycle.lifecycleScope
import java.util.UUID

@AndroidEntryPoint
class SplashFragment(override val screenName: String = "splash") : SplashFragmentBase() {

    private val viewModel by viewModels<DeviceRegisterViewModel>()
    var bundle:Bundle?=null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): SplashBinding {
        return SplashBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        // versionName may be null, and an empty string is passed on instead.
        val version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""
        // A device id is created only when none is stored. It is saved before registration starts,
        // so this branch runs once while the id remains.
        if (AppPreferences.preferences.getString("device_id", null) == null){
            AppPreferences.putValue(UUID.randomUUID().toString(), "device_id")
            // Runs on the IO dispatcher in the view model's scope.
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.registerDevice(version) }
        }
        // Uses the cached premium flag and shows the non-premium logo when the flag was never
        // stored.
        val logo = if (AppPreferences.preferences.getBoolean("user_premium", false)){
            DrawableIds.ic_premium_logo
        }else{
            DrawableIds.ic_non_premium_logo
        }
        GlideImageLoader.loadImage(binding!!.imgViewPremium, logo)

        viewModel.launchRequest(LoadDeviceCoroutine(viewModel), F_2(viewModel, 23), DeviceErrorHandler, true)
        viewModel.registrationState.observe(viewLifecycleOwner, ObserverAdapter(17, F_2(this, 19)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Navigation is skipped when the activity was started with
        // ACTION_VIEW.
        if (requireActivity().intent.action!=Intent.ACTION_VIEW){
            if (isAdded)
                lifecycleScope.launch { navigateAfterSplash() }
        }
    }

}
