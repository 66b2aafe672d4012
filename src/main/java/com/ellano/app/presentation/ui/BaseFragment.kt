/*
 * Base class for view-binding fragments: it holds the binding only while a view exists, hooks into
 * MainActivity's shared services, and runs AdMost banner and interstitial ads when shared state
 * allows them. onAttach captures the host activity first, then onCreateView builds the binding and
 * onViewCreated copies the Facebook logger and calls the subclass's initView. The banner follows
 * the fragment's pause, resume and destroy. A dismissed interstitial leads to a paywall. Each
 * resume reports screenName to analytics, UXCam and Clarity.
 */
package com.ellano.app.presentation.ui

import admost.sdk.AdMostInterstitial
import admost.sdk.AdMostView
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostBannerCallBack
import admost.sdk.listener.AdMostFullScreenCallBack
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.ellano.app.R
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import com.microsoft.clarity.Clarity
import com.uxcam.UXCam
import app.ui.dialog.AppHelper
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker
import app.analytics.FacebookEventLoggerHolder
import app.logging.core.Log2

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: VB
        get() = _binding!!

    private var _binding: VB? = null

    abstract fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    abstract fun initView()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is read, since the binding getter would throw on a
        // null _binding.
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding views after its view is gone.
        // Code that touches binding after this point throws.
        _binding = null
    }

    /**
     * Depends on mainActivity, which is set in onAttach, so it must not be called before attach.
     */
    fun loadingShowDialog(isShow: Boolean) {
        if (isShow) {
            mainActivity.progressDialog.show()
        } else {
            mainActivity.progressDialog.dismiss()
        }
    }

    private var VIDEO: AdMostInterstitial? = null

    private var BANNER: AdMostView? = null

    val sharedDataViewModel: SharedDataViewModel by activityViewModels()

    lateinit var mainActivity: MainActivity

    lateinit var facebookEventUtil: FacebookEventLoggerHolder

    val firebaseAnalytics = AnalyticsTracker.instance

    val adjustEventUtil = AnalyticsEvents.Companion

    abstract val screenName: String

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach. The cast throws if the fragment is hosted by any
        // activity other than MainActivity.
        mainActivity = requireActivity() as MainActivity
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        facebookEventUtil = mainActivity.facebookEventUtil
        // initView is skipped when the fragment is detached or its state is already saved, so
        // subclass setup does not run for that view.
        if (isAdded && !isStateSaved) {
            initView()
        }
    }

    fun backAlertDialog(action: () -> Unit = {
        findNavController().popBackStack()
    }) {
        // Shown through the parent fragment's child manager; requireParentFragment throws if this
        // fragment has no parent fragment.
        MainWarningDialog.create(
            title = getString(R.string.backDialogDescription),
            btnPositiveText = getString(R.string.backDialogClose),
            positiveBtnListener = {
                action.invoke()
            }
        ).show(requireParentFragment().childFragmentManager, "BackWarningDialog")
    }

    fun backHandlerAlertListener(
        action: () -> Unit = {
            findNavController().popBackStack()
        }
    ) {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Each call adds
        // one more callback.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAlertDialog(action)
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    fun getPremiumName(key: String? = null): String? {
        // Premium users get null, so no paywall, except for the key "cancelPremium". For example,
        // a premium user with "adspaywall" gets null, but with "cancelPremium" gets a paywall
        // screen.
        return if (sharedDataViewModel.userIsPremium && key != "cancelPremium") null
        else setPremiumScreen(key)
    }

    fun getPremiumNameFeature(key: String? = null): String? {
        // Null for max-level users; everyone else gets the paywall for the key.
        return if (sharedDataViewModel.userIsMaxLevel) null
        else setPremiumScreen(key)
    }

    // Falls back to the default premium screen when no screen matches the key.
    private fun setPremiumScreen(key: String? = null): String? =
        sharedDataViewModel.premiumCacheManager.getPaywallForScreen(key)

    /**
     * Combines the activity view model's ad-enabled flag with the shared view model's own rule.
     */
    private fun shouldShowAds() =
        sharedDataViewModel.getWatchAds(mainActivity.viewModel.getIsAdEnabled())

    fun initBanner(adLayout: LinearLayout, tag: String) {
        if (!shouldShowAds()) return

        // Destroying the previous banner keeps at most one live banner per fragment across
        // repeated calls.
        BANNER?.destroy()
        BANNER = AdMostView(requireActivity(), getString(R.string.bannerId),
            object : AdMostBannerCallBack() {
                override fun onAdRevenuePaid(data: AdMostFullScreenCallBack.AdMostImpressionData?) {}
                override fun onReady(network: String?, zoneId: Int, view: View?) {
                    // A View can have only one parent, so the layout is cleared and the view is
                    // detached from any old parent before addView.
                    adLayout.removeAllViews()
                    if (view!!.parent != null && view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeAllViews()
                    }
                    firebaseAnalytics.logEventWithParams(
                        "ad_impression", listOf(
                            "ad_network" to network,
                            "request_screen" to screenName
                        )
                    )
                    adjustEventUtil.trackEvent("i9jwul", null)
                    adLayout.addView(view)
                    Log2.info("banner ready")
                }

                override fun onFail(networkCount: Int) {
                    Log2.info("banner ready $networkCount")
                }

                override fun onClick(network: String?) {}

            }, null)
        // The tag is set only after load starts.
        BANNER!!.load()
        BANNER!!.tag = tag
    }

    fun initIntersitial(tag: String, type: Int) {
        if (!shouldShowAds()) return

        // The interstitial is created once per fragment. Type 0 picks the home zone and any other
        // value picks interstitial_zone. Later calls reuse the first zone whatever type they pass.
        if (VIDEO == null) {
            val listener = object : AdMostAdListener {
                override fun onFail(networkCount: Int) {}
                override fun onComplete(network: String) {}
                override fun onClicked(s: String) {}
                override fun onStatusChanged(update: Int) {}
                override fun onShown(network: String) {}
                // After dismissal the user goes to the paywall resolved for "adspaywall", which is
                // null for premium users.
                override fun onDismiss(message: String) {
                    AppHelper.navigateToPaywall(findNavController(), getPremiumName("adspaywall"))
                }

                override fun onReady(network: String, zoneId: Int) {
                    firebaseAnalytics.logEventWithParams(
                        "ad_impression", listOf(
                            "ad_network" to network,
                            "request_screen" to screenName
                        )
                    )
                    adjustEventUtil.trackEvent("i9jwul", null)
                    // The ad is shown as soon as it reports ready, after the impression is logged.
                    VIDEO!!.show()
                }
            }
            VIDEO = AdMostInterstitial(
                requireActivity(),
                if (type == 0) getString(
                    R.string.homeInterstitialAdId
                ) else getString(R.string.interstitial_zone),
                listener
            )
        }
        // Every call refreshes and then shows with the given tag, even when the instance is
        // reused.
        VIDEO!!.refreshAd(false)
        VIDEO!!.show(tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are released in onDestroy rather than onDestroyView, so they outlive the view they
        // were attached to.
        BANNER?.destroy()
        VIDEO?.destroy()
    }

    override fun onPause() {
        super.onPause()
        BANNER?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Reported on every resume, so returning to a screen counts as another view.
        firebaseAnalytics.logScreenView(screenName)
        UXCam.tagScreenName(screenName)
        Clarity.setCurrentScreenName(screenName)
        BANNER?.resume()
    }
}
