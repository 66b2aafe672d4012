/*
 * Adds the home top bar and the pop-up logic to screens built on BaseFragment. initTopBar wires
 * the bar's icons to navigation. It observes the shared view model's user and natal-chart LiveData
 * to fill in the name and the three sign slots, and sets the notification marker once.
 * glideZodiacImg loads the chart's sun sign image when called. showFirebasePopUpDialog waits
 * briefly, then either navigates to the screen that a stored pop-up names or passes the screen
 * name to showScreenPremium.
 */
package com.ellano.app.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.ellano.app.R
import com.ellano.app.databinding.IncludeHomeTopbarBinding
import app.ui.dialog.GlideImageLoader
import app.ui.dialog.AppHelper.setOnClickAction
import app.hilt.ui.DelayedPremiumLogger
import app.preferences.AppPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A BaseFragment whose screens also have the home top bar; the binding and its lifecycle are
 * BaseFragment's.
 */
abstract class BaseFragmentBinding<T : ViewBinding> : BaseFragment<T>() {

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback?.let {
            it.isEnabled = false
            it.remove()
        }
    }

    /**
     * Call this only once the view exists, because both observers are bound to viewLifecycleOwner
     * and stop with the view. LiveData gives each new observer its current value right away, so
     * the bar fills in without waiting for a change.
     */
    fun initTopBar(topBar: IncludeHomeTopbarBinding) {
        topBar.imgViewNotification.setOnClickAction {
            findNavController().navigate(R.id.notificationFragment)
        }
        topBar.imgViewProfile.setOnClickAction {
            findNavController().navigate(R.id.profileFragment)
        }
        sharedDataViewModel.userVoLiveData.observe(viewLifecycleOwner) {
            // A null user leaves the earlier name text in place rather than clearing it.
            if (it != null) {
                topBar.txtViewName.text = getString(R.string.astroPia_text, it.fullName)
            }
        }
        // The rising, moon and sun signs come from the user's natal chart.
        sharedDataViewModel.natalChartLiveData.observe(viewLifecycleOwner) {
            // Nothing is updated while the chart or its planets are missing, so the sign slots
            // keep whatever they showed before.
            it?.planets?.let { planets ->
                GlideImageLoader.loadImage(topBar.includeYukselen.imgaView, planets.ascendant.planetPhotoUrl)
                topBar.includeYukselen.txtView.text = planets.ascendant.signName
                GlideImageLoader.loadImage(topBar.includeMoon.imgaView, planets.moon.planetPhotoUrl)
                topBar.includeMoon.txtView.text = planets.moon.signName
                GlideImageLoader.loadImage(topBar.includeSun.imgaView, planets.sun.planetPhotoUrl)
                topBar.includeSun.txtView.text = planets.sun.signName
            }
        }
        // The flag is read only once here, so the marker does not follow later changes to it.
        notificationIsRead(topBar.imgViewNotRead)
    }

    private fun notificationIsRead(view: ImageView) {
        if (sharedDataViewModel.notificationIsRead) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * The chart's current value is read once rather than observed, so nothing loads if the chart
     * has not arrived yet.
     */
    fun glideZodiacImg(img: ImageView) {
        // The user's zodiac is the sign of their sun.
        sharedDataViewModel.natalChartLiveData.value?.planets?.sun?.signPhotoUrl?.let {
            GlideImageLoader.loadImage(img, it)
        }
    }

    // Opens the paywall set for this screen within the daily count, as DelayedPremiumLogger does.
    private fun showScreenPremium(screenName: String) {
        // The logger runs in the fragment's lifecycleScope, so its work is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch { DelayedPremiumLogger(this@BaseFragmentBinding, sharedDataViewModel, screenName).logAfterDelay() }
    }

    // After a short delay, opens the screen configured for the pop-up or falls back to the premium screen.
    fun showFirebasePopUpDialog(screenName: String) {
        lifecycleScope.launch {
            // The 500 ms wait is cancelled along with the fragment's lifecycleScope, so no
            // navigation happens after the fragment is destroyed.
            delay(500)
            // With pop-ups disabled, or with no popup data, nothing happens at all, not even the
            // premium fallback.
            if (AppPreferences.isPopupEnabled()) {
                mainActivity.viewModel.getPopupDialog()?.data?.let { popupDialogResponseModel ->
                    popupDialogResponseModel.popup?.let { popupDialogModel ->
                        if (screenName == popupDialogModel.screenName) {
                            // Maps the matched screen name to its global action, and an unknown
                            // name gives null and falls to showScreenPremium. For example,
                            // "calendar" matching the popup's screenName navigates to the calendar
                            // fragment and records that popup's id.
                            when (screenName) {
                                "social" -> R.id.action_global_socialFragment
                                "discovery" -> R.id.action_global_discoveryFragment
                                "teldetra" -> R.id.action_global_teldetraFragment
                                "calendar" -> R.id.action_global_calendarFragment
                                "profile" -> R.id.action_global_profileFragment
                                "home" -> R.id.action_global_dashboardFragment
                                else -> null
                            }?.let {
                                findNavController().navigate(it)
                                // The id is stored only after navigate returns, so it is recorded
                                // only when navigation to the pop-up screen took place.
                                AppPreferences.setLastPopupId(popupDialogModel.id)
                            } ?: showScreenPremium(screenName)
                        } else showScreenPremium(screenName)
                    }
                }
            }
        }
    }
}
