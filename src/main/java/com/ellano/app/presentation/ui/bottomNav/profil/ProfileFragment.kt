/*
 * Builds the profile tab and routes its taps. onViewReady sets up the toolbar, the two option
 * lists, the social, contact, invite, review, TikTok and premium cards, and starts the planet load
 * on GarriLixBasicPlanetsVM. Its observers pass identities to ProfileDataBinder, using the user
 * and planets read once at setup. They pass elements to ProfileClickHandler index 1 and errors to
 * a toast. Fixed taps go to ProfileClickHandler by index, list taps go to navigation through the
 * two click overloads, and logout runs only after a confirmation dialog. Firebase Remote Config
 * decides whether the what's-new option and the TikTok card appear.
 */
package com.ellano.app.presentation.ui.bottomNav.profil

import adapter.OptionSelectionListener
import settings.OptionsAdapter
import settings.ProfileOptionsAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.hilt.BaseProfileFragment
import app.profile.hilt.ProfileClickHandler
import app.profile.hilt.ProfileDataBinder
import com.ellano.app.model.garrilixData.basicPlanets.PlanetsVO
import com.ellano.app.model.garrilixData.garriLixContent.IdentityEntity
import com.ellano.app.model.userData.UserVO
import com.ellano.app.R
import com.ellano.app.model.ProfileTiktokData
import com.ellano.app.model.ProfileTiktokSubData
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.model.settingsData.OptionsData
import com.ellano.app.model.settingsData.OptionsProfileData
import com.ellano.app.model.settingsData.OptionsType
import com.ellano.app.model.settingsData.ProfileMenuType
import app.resources2.ResourceIds
import app.resources2.StringIds
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.model.settingsData.OptionsDataKt.getOptionList
import com.ellano.app.model.settingsData.OptionsDataKt.getProfileMenuList
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import com.google.gson.GsonBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProfileFragmentBinding
import app.preferences.AppPreferences
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

/**
 * The screenName defaults to "profile" and is sent with the birth-chart analytics event in the
 * profile menu handler.
 */
@AndroidEntryPoint
class ProfileFragment(override val screenName: String = "profile") :
    BaseProfileFragment<ProfileFragmentBinding>(), OptionSelectionListener {

    /**
     * Fragment-scoped view model used only by logout() to end the server session.
     */
    private val logoutViewModel: LogoutViewModel by viewModels()
    val viewModel: GarriLixBasicPlanetsVM by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileFragmentBinding {
        // With attachToRoot false, the container only supplies layout params, and the view is
        // returned unattached for the base fragment to use.
        return ProfileFragmentBinding.bind(inflater.inflate(R.layout.fragment_profile, container, false))
    }

    override fun onViewReady() {
        // Loads the premium info if it is not available yet
        sharedDataViewModel.getPremium()

        // Social Media Clicks
        AppHelper.setOnClickAction(binding.imgTwitter) { openTwitter() }
        AppHelper.setOnClickAction(binding.imgInstagram) { openInstagram() }
        AppHelper.setOnClickAction(binding.imgYoutube) { openYoutube() }
        AppHelper.setOnClickAction(binding.imgSpotify) { openSpotify() }

        // Profile Option Recyclerview List
        binding.recyclerViewProfileOption.adapter = ProfileOptionsAdapter(getProfileMenuList(), this)

        // Option Recyclerview List
        binding.optionsRecyclerView.adapter =
            OptionsAdapter(
                getOptionList(
                    sharedDataViewModel.premiumCacheManager.isPremium(),
                    FirebaseRemoteConfig.getInstance().getBoolean("enable_what_is_new")
                ),
                this
            )

        // Contact us is ProfileClickHandler index 0, the only index not wired in the social or
        // toolbar group.
        AppHelper.setOnClickAction(binding.profileContactUs.textViewBtn) { openContactUs() }

        // Starts the load that later feeds identitiesState, elementsState and errorMessage, which
        // are observed further down in this method.
        viewModel.loadBasicPlanets()

        // Snapshot of the user at setup; later changes to the user do not update the toolbar
        // or the planet data.
        val userData = sharedDataViewModel.cacheManager.userData.value
        // When no natal chart is cached, planets is null and is passed on as null to
        // ProfileDataBinder.
        val basicPlanets = sharedDataViewModel.natalChartLiveData.value?.planets

        binding.toolbar.apply {
            AppHelper.setOnClickAction(imgViewBack) { navigateBack() }
            AppHelper.setOnClickAction(imgViewNotification) { openNotifications() }
            AppHelper.setOnClickAction(imgViewShare) { shareProfile() }

            // The hello string is a format pattern, and the user's name is its single argument.
            txtViewName.text = String.format(getString(R.string.hello), userData?.name)
            textViewInfo.text = userData?.birthInfo?.formattedPlace
        }

        // The identities fill the profile card with the user, planets and identity texts; the
        // elements fill its element bars.
        viewModel.identitiesState.observe(viewLifecycleOwner) { identities ->
            updatePlanetData(userData, basicPlanets, identities)
        }

        // Element results reuse the click handler at index 1 and pass the element list, while
        // every tap action passes null.
        viewModel.elementsState.observe(viewLifecycleOwner) { elements ->
            ProfileClickHandler(this, 1).invoke(elements)
        }

        // Any error message from the planet view model is shown as a toast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            requestActionFromErrorType(message)
        }

        // Invite Friends Button
        binding.profileInviteFriendsCard.apply {
            // Invite and review share one card layout, so each sets its own icon and title and
            // hides the subtitle.
            cardImage.setImageResource(R.drawable.invite_friends_card_icon)
            stringCardTitle.text = getString(R.string.invite_your_friends_title)
            stringCardSubTitle.visibility = View.GONE
            AppHelper.setOnClickAction(root) { inviteFriends() }
        }

        // Leave Review Button
        binding.profileLeaveReviewCard.apply {
            cardImage.setImageResource(R.drawable.ic_leave_comment)
            stringCardTitle.text = getString(R.string.leave_review_title)
            stringCardSubTitle.visibility = View.GONE
            AppHelper.setOnClickAction(root) { openLeaveReview() }
        }

        // Tiktok Button
        val subModel = FirebaseRemoteConfig.getInstance().getString("profile_tiktok_button")
        // A missing key gives an empty string, which Gson turns into null, so data is read with a
        // safe call below.
        val data = GsonBuilder().create().fromJson(subModel, ProfileTiktokData::class.java)
        // A null or false isShow leaves the card with the visibility its layout gives it.
        if (data?.isShow == true) {
            binding.profileTiktokCard.root.visibility = View.VISIBLE
            // Only the language code "tr" gets the Turkish variant, and every other language falls
            // back to the English data.
            if (AppPreferences.getAppLanguage() == "tr") setupTiktokCard(data.tr)
            else setupTiktokCard(data.en)
        }

        // Premium Bölümü
        if (!sharedDataViewModel.premiumCacheManager.isPremium()) { // Pro üye değilse
            // The card config comes from the activity's view model and may be null, which leaves
            // the premium card untouched.
            val cardInfo = mainActivity.viewModel.getPremiumCard()
            // When packages is null, premiumInfo is null and none of the block below runs.
            val premiumInfo = cardInfo?.packages?.let { pack ->
                sharedDataViewModel.getPackageDetail(pack, sharedDataViewModel.getPlanName())
            }
            // The first value of the pair picks the localized texts, and the second value decides
            // visibility.
            premiumInfo?.first?.let {
                val premiumData: PremiumCardLanguage = sharedDataViewModel.getLocalizedPremiumCard(it)
                binding.premiumCart.apply {
                    // Only an explicit false hides the card. For example, a second of null or true
                    // takes the else branch and shows it.
                    if (premiumInfo.second == false) {
                        root.visibility = View.GONE
                    } else {
                        root.visibility = View.VISIBLE
                        txtTitle.text = premiumData.title
                        txtDescription.text = premiumData.description
                        txtButton.text = premiumData.buttonText
                        // The whole card is tappable and opens the paywall named by the localized
                        // data.
                        AppHelper.setOnClickAction(root) { openRevenueCatDialog(premiumData) }
                    }
                }
            }
        } else binding.premiumCart.root.visibility = View.GONE // Pro üye ise
    }

    /**
     * Fills the TikTok card with one language variant. Its image is replaced only when an icon
     * string is present, so a null or empty icon keeps the layout's default image.
     */
    fun setupTiktokCard(data: ProfileTiktokSubData) {
        with(binding.profileTiktokCard) {
            if (!data.icon.isNullOrEmpty()) GlideImageLoader.loadImage(cardImage, data.icon)
            stringCardTitle.text = data.title
            stringCardSubTitle.text = data.description
            AppHelper.setOnClickAction(root) { openTiktok(data.deeplink) }
        }
    }

    // Taps of the screen run through ProfileClickHandler, one index per action.
    private fun openContactUs() = ProfileClickHandler(this, 0).invoke(null)
    private fun inviteFriends() = ProfileClickHandler(this, 2).invoke(null)
    private fun openLeaveReview() = ProfileClickHandler(this, 3).invoke(null)
    private fun openTwitter() = ProfileClickHandler(this, 6).invoke(null)
    private fun openInstagram() = ProfileClickHandler(this, 7).invoke(null)
    private fun openYoutube() = ProfileClickHandler(this, 8).invoke(null)
    private fun openSpotify() = ProfileClickHandler(this, 9).invoke(null)
    private fun navigateBack() = ProfileClickHandler(this, 10).invoke(null)
    private fun openNotifications() = ProfileClickHandler(this, 11).invoke(null)
    private fun shareProfile() = ProfileClickHandler(this, 12).invoke(null)

    /**
     * A null deeplink makes the TikTok tap do nothing.
     */
    private fun openTiktok(url: String?) {
        url?.let { AppHelper.openUrl(requireContext(), it) }
    }

    /** The premium card opens the paywall it names. */
    private fun openRevenueCatDialog(premiumData: PremiumCardLanguage) =
        AppHelper.navigateToPaywall(findNavController(), premiumData.actionPaywall)

    /**
     * A new ProfileDataBinder is built for each identities emission, always with the same setup
     * snapshot of the user and planets.
     */
    private fun updatePlanetData(user: UserVO?, planets: PlanetsVO?, identities: List<IdentityEntity>) =
        ProfileDataBinder(this, user, planets).invoke(identities)

    /** A refused chart request shows its message. */
    private fun requestActionFromErrorType(message: String?) =
        AppHelper.showToast(requireContext(), message)

    /** Taps of the settings options list. */
    override fun click(item: OptionsData) {
        // The controller is fetched once per tap and shared by all branches.
        val navController = findNavController()
        when (item.type) {
            OptionsType.PROFILE_SETTING -> navController.navigate(ResourceIds.profileSettingFragment)
            // The subscription option only logs a premium screen view here and does not navigate.
            OptionsType.SUBSCRIPTION -> logPremiumScreenViewed("subscribe", "screen")
            OptionsType.ACCOUNT_SETTING -> navController.navigate(ResourceIds.accountSettingFragment)
            OptionsType.SUBSCRIPTION_DETAILS -> navController.navigate(ResourceIds.premiumOnboardingFragment)
            OptionsType.REDEEM_CODE -> navController.navigate(ResourceIds.redeemCodeFragment)
            OptionsType.NOTIFICATION_SETTING -> navController.navigate(ResourceIds.notificationSettingFragment)
            OptionsType.INVITE_FRIEND -> navController.navigate(ResourceIds.inviteFriendFragment)
            OptionsType.ABOUT_US -> navController.navigate(ResourceIds.aboutUsFragment)
            OptionsType.WHAT_WE_DO -> navController.navigate(ResourceIds.whatWeDoFragment)
            // The logout event is logged when the option is tapped, before the user confirms, so a
            // cancelled dialog is still logged.
            OptionsType.LOGOUT -> {
                firebaseAnalytics.logEventWithParam("logout", null)
                // The dialog is shown with the parent fragment's child manager, so
                // requireParentFragment throws if this fragment has no parent fragment. The
                // negative button only closes the dialog.
                MainWarningDialog.create(
                    description = getString(StringIds.check_logout_title),
                    btnNegativeText = getString(StringIds.no),
                    btnPositiveText = getString(StringIds.yes),
                    positiveBtnListener = { logout() },
                    negativeBtnListener = {}
                ).show(requireParentFragment().childFragmentManager, "WarningDialog")
            }
            else -> Unit
        }
    }

    /**
     * Confirmed logout: the cached user and premium data are cleared, the server session is ended
     * (the stored session is cleared when it answers) and the login screen opens.
     */
    private fun logout() {
        // Local caches are cleared before the server call, so the login screen never sees the old
        // user's cached data.
        sharedDataViewModel.clearCaches(true)
        logoutViewModel.logout()
        // Navigation does not wait for the logout request to answer.
        findNavController().navigate(ResourceIds.action_profileFragment_to_login)
    }

    /** Taps of the profile menu list. */
    override fun click(item: OptionsProfileData) {
        val navController = findNavController()
        when (item.type) {
            // Menu types not listed here fall to else and are ignored.
            ProfileMenuType.FAV -> navController.navigate(ResourceIds.favCommentFragment)
            ProfileMenuType.INVITE_FRIEND_PROFILE -> navController.navigate(ResourceIds.inviteFriendFragment)
            ProfileMenuType.BIRTH_CHART -> {
                // The birth-chart tap is logged with this screen's name before navigating.
                firebaseAnalytics.logEventWithParam("click_birth_chart", "request_screen" to screenName)
                navController.navigate(ResourceIds.fragmentGarriLix)
            }
            // The consultant entry opens the question screen.
            ProfileMenuType.CONSULTANT -> navController.navigate(ResourceIds.questionFragment)
            else -> Unit
        }
    }
}
