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
import com.microsoft.clarity.extensions.ViewClickHelper.navigateToScreen
import app.ui.dialog.AppHelper.setOnClickAction
import com.microsoft.clarity.preferences.LanguagePreferences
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
        // The callback is disabled and removed with the view, so a back press after that cannot
        // reach this destroyed view.
        backPressedCallback?.let {
            it.isEnabled = false
            it.remove()
        }
    }

    fun initTopBar(topBar: IncludeHomeTopbarBinding) {
        topBar.imgViewNotification.setOnClickAction {
            findNavController().navigate(R.id.notificationFragment)
        }
        topBar.imgViewProfile.setOnClickAction {
            findNavController().navigate(R.id.profileFragment)
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // null user leaves the top bar unchanged.
        sharedDataViewModel.getCacheUserData().observe(viewLifecycleOwner) {
            if (it != null) {
                topBar.txtViewName.text = getString(R.string.astroPia_text, it.getNameSurname())
                GlideImageLoader.loadImage(topBar.includeYukselen.imgaView, it.getAstroData().getYukselen().getPlanetPreview())
                topBar.includeYukselen.txtView.text = it.getAstroData().getYukselen().getSignPreview()
                GlideImageLoader.loadImage(topBar.includeMoon.imgaView, it.getAstroData().getAy().getPlanetPreview())
                topBar.includeMoon.txtView.text = it.getAstroData().getAy().getSignPreview()
                GlideImageLoader.loadImage(topBar.includeSun.imgaView, it.getAstroData().getSun().getPlanetPreview())
                topBar.includeSun.txtView.text = it.getAstroData().getSun().getSignPreview()

            }
        }
        // The indicator is read once per call and is not observed. It is VISIBLE when
        // getNotificationIsRead() returns true.
        notificationIsRead(topBar.imgViewNotRead)
    }

    private fun notificationIsRead(view: ImageView) {
        if (sharedDataViewModel.getNotificationIsRead()) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    fun glideZodiacImg(img: ImageView) {
        LanguagePreferences.getZodiacImageUrl()?.let {
            GlideImageLoader.loadImage(img, it)
        }
    }

    private fun showScreenPremium(screenName: String) {
        // Runs only when getUserCount() is true and the user is not premium.
        if (mainActivity.viewModel.getUserCount() && !sharedDataViewModel.getUserIsPremium()) {
            mainActivity.viewModel.getPremiumScreen()?.let { showScreenData ->
                showScreenData.getScreens().forEach {
                    // Every active screen whose name matches navigates, and the premium screen
                    // count is reset to 0 before each navigation.
                    if (it.getScreenName() == screenName && it.isActive()) {
                        LanguagePreferences.setPremiumScreenCount(0)
                        findNavController().navigateToScreen(it.getDestination())
                    }
                }
            }
            if (sharedDataViewModel.getUserIsPremium()) {
                firebaseAnalytics.logEvent(
                    "click_upgrade_premium_packages",
                    "request_screen" to screenName
                )
            }
            firebaseAnalytics.logEvent(
                "premium_screen_viewed",
                "request_screen" to screenName
            )
        }
    }

    // After a short delay, opens the screen configured for the pop-up or falls back to the premium screen.
    fun showFirebasePopUpDialog(screenName: String) {
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so the wait and the navigation
            // are cancelled if the fragment is destroyed first.
            delay(500)
            // If the pop-up is disabled or no pop-up data exists, nothing opens, not even the
            // premium fallback.
            if (LanguagePreferences.isPopupEnabled()) {
                mainActivity.viewModel.getPopupDialog()?.getData()?.let { popupDialogResponseModel ->
                    popupDialogResponseModel.getPopup()?.let { popupDialogModel ->
                        if (screenName == popupDialogModel.getScreenName()) {
                            // A name outside this list maps to null and falls through to
                            // showScreenPremium.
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
                                // The pop-up id is stored only after the navigation call returns.
                                LanguagePreferences.setLastPopupId(popupDialogModel.getId())
                            } ?: showScreenPremium(screenName)
                        } else showScreenPremium(screenName)
                    }
                }
            }
        }
    }
}
