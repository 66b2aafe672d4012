package com.ellano.app.presentation.ui.bottomNav.profil

import adapter.OptionSelectionListener
import settings.OptionsAdapter
import settings.ProfileOptionsAdapter
import adapter.ScreenProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.profile.hilt.BaseProfileFragment
import com.ellano.app.R
import com.ellano.app.model.ProfileTiktokData
import com.ellano.app.model.ProfileTiktokSubData
import com.ellano.app.model.premiumCard.PremiumCardLanguage
import com.ellano.app.model.settingsData.getOptionList
import com.ellano.app.model.settingsData.getProfileMenuList
import com.ellano.app.presentation.viewModel.garriLixVM.GarriLixBasicPlanetsVM
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProfileFragmentBinding
import app.preferences.AppPreferences
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

@AndroidEntryPoint
class ProfileFragment(private val screenName: String = "profile") :
    BaseProfileFragment<ProfileFragmentBinding>(), ScreenProvider, OptionSelectionListener {

    private val logoutViewModel: LogoutViewModel by viewModels()
    private val garriLixViewModel: GarriLixBasicPlanetsVM by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ProfileFragmentBinding {
        // The fragment attaches the view itself, so the inflated view must not be attached to the
        // container here.
        return ProfileFragmentBinding.bind(inflater.inflate(R.layout.fragment_profile, container, false))
    }

    override fun onViewReady() {
        // Loads the premium info if it is not available yet
        getSharedDataViewModel().fetchPremiumInfo()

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
                    getSharedDataViewModel().premiumState.isPremium(),
                    getPreferences().getRemoteConfigHelper().remoteConfig.getBoolean("enable_what_is_new")
                ),
                this
            )

        AppHelper.setOnClickAction(binding.profileContactUs.textViewBtn) { openContactUs() }

        // Fetch starts before the observers are attached; LiveData still delivers the latest
        // result once they observe, so nothing is missed.
        garriLixViewModel.fetchNatalChartBasicPlanets()

        // Snapshot of the user at setup; later changes to userLiveData do not update the toolbar
        // or the planet data.
        val userData = getSharedDataViewModel().userLiveData.value
        // Read once here, so the observers below use this snapshot; if the chart has not loaded
        // yet it stays null and both observers do nothing.
        val basicPlanets = getSharedDataViewModel().natalChartLiveData.value?.planets

        binding.toolbar.apply {
            AppHelper.setOnClickAction(imgViewBack) { navigateBack() }
            AppHelper.setOnClickAction(imgViewNotification) { openNotifications() }
            AppHelper.setOnClickAction(imgViewShare) { shareProfile() }

            txtViewName.text = String.format(getString(R.string.hello), userData?.name)
            textViewInfo.text = userData?.birthInfo?.formattedPlace
        }

        // Both observers listen to the same basic planets result
        garriLixViewModel.basicPlanetsLiveData.observe(viewLifecycleOwner) { result ->
            basicPlanets?.workWithBasicPlanetsData(
                sunSign = result.sunSign?.toString(),
                moonSign = result.moonSign?.toString(),
                riseSign = result.risingSign?.toString()
            )
        }

        garriLixViewModel.basicPlanetsLiveData.observe(viewLifecycleOwner) { result ->
            basicPlanets?.workWithBasicPlanetsData(
                sunSign = result.sunSign,
                moonSign = result.moonSign,
                riseSign = result.risingSign
            )
            // Only this observer refreshes the planet views, using the captured user and planets.
            updatePlanetData(userData, basicPlanets)
        }

        garriLixViewModel.errorLiveData.observe(viewLifecycleOwner) { errorCode ->
            requestActionFromErrorType(errorCode)
        }

        // Invite Friends Button
        binding.profileInviteFriendsCard.apply {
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
        val subModel = getPreferences().getRemoteConfigHelper().remoteConfig.getString("profile_tiktok_button")
        // Gson returns null for an empty config string, and the null-safe check below leaves the
        // card untouched; malformed JSON throws instead.
        val data = GsonBuilder().create().fromJson(subModel, ProfileTiktokData::class.java)
        if (data?.isShow == true) {
            binding.profileTiktokCard.root.visibility = View.VISIBLE
            // Only "tr" gets the Turkish texts; every other language falls back to English.
            if (AppPreferences.getAppLanguage() == "tr") setupTiktokCard(data.tr)
            else setupTiktokCard(data.en)
        }

        // Premium Bölümü
        if (!getSharedDataViewModel().premiumState.isPremium()) { // Pro üye değilse
            val cardInfo = getPreferences().getRemoteConfigHelper().getPremiumCardInfo()
            val premiumInfo = cardInfo?.packages?.let { pack ->
                getSharedDataViewModel().getPremiumCardDetail(pack, getSharedDataViewModel().getPackageKey())
            }
            // Without packages or a first detail, the card's visibility is left as it is.
            premiumInfo?.first?.let {
                val premiumData: PremiumCardLanguage = getSharedDataViewModel().getPremiumCardLanguage(it)
                binding.premiumCart.apply {
                    // Only an explicit false hides the card; any other value shows it.
                    if (premiumInfo.second == false) {
                        root.visibility = View.GONE
                    } else {
                        root.visibility = View.VISIBLE
                        txtTitle.text = premiumData.title
                        txtDescription.text = premiumData.description
                        txtButton.text = premiumData.buttonText
                        AppHelper.setOnClickAction(root) { openRevenueCatDialog(premiumData) }
                    }
                }
            }
        } else binding.premiumCart.root.visibility = View.GONE // Pro üye ise
    }

    fun setupTiktokCard(data: ProfileTiktokSubData) {
        with(binding.profileTiktokCard) {
            // A null or empty icon skips loading, so the card keeps its current image.
            if (!data.icon.isNullOrEmpty()) GlideImageLoader.loadImage(cardImage, data.icon)
            stringCardTitle.text = data.title
            stringCardSubTitle.text = data.description
            AppHelper.setOnClickAction(root) { openTiktok(data.url) }
        }
    }

    override fun getScreenName(): String = screenName
}
