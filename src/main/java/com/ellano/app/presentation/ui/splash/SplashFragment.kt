package com.ellano.app.presentation.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ellano.app.presentation.viewModel.deviceViewModel.DeviceRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SplashBinding
import app.splash.SplashFragmentBase
import app.splash.navigateAfterSplash
import app.ui.dialog.GlideImageLoader
import kotlinx.coroutines.launch
import app.compatibility.ObserverAdapter
import app.logging.core.Log2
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
        // A device id is created only when none is stored. It is saved before the registration
        // below reads it, so this branch runs once while the id remains.
        if (AppPreferences.preferences.getString("device_id", null) == null){
            AppPreferences.putValue(UUID.randomUUID().toString(), "device_id")
        }
        // Uses the cached premium flag and shows the non-premium logo when the flag was never
        // stored.
        val logo = if (AppPreferences.preferences.getBoolean("user_premium", false)){
            DrawableIds.ic_premium_logo
        }else{
            DrawableIds.ic_non_premium_logo
        }
        GlideImageLoader.loadImage(binding!!.imgViewPremium, logo)

        // The device is registered once per start, with the stored id and this app version. A
        // request that returns sets the registration state; a failure is recorded as a crash of
        // this screen (launchRequest hands on only the Exceptions it catches).
        viewModel.launchRequest(
            { viewModel.registerDevice(version) },
            { viewModel.registrationState.postValue(true) },
            { firebaseAnalytics.recordCrash(screenName, it as Exception) },
            true
        )
        // Navigation does not wait for the registration (navigateAfterSplash runs on its own
        // timer), so the state is only written to the log.
        viewModel.registrationState.observe(viewLifecycleOwner, ObserverAdapter(17) { registered ->
            Log2.info("Device registration state: %s", registered)
        })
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
