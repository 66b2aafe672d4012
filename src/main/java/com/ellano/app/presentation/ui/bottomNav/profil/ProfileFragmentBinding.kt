/*
 * Shows the user profile screen: it asks GetUserViewModel for the user's details and fills the
 * profile card each time its userData LiveData emits. It also wires the social, contact and menu
 * buttons to navigation actions. The fragment is itself the click listener for both menu adapters,
 * so every menu tap comes back to optionsSelectListener or profileMenuClickListener. Each user
 * emission is also passed to sharedDataViewModel and triggers the pop-up check.
 */
package com.ellano.app.presentation.ui.bottomNav.profil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentProfileBinding
import com.ellano.app.presentation.ui.bottomNav.profil.adapter.OptionsMenuAdapter
import com.ellano.app.presentation.ui.bottomNav.profil.adapter.ProfileMenuOptionsAdapter
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import com.ellano.app.presentation.viewModel.userVM.LogoutViewModel
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.j5.e
import com.microsoft.clarity.u8.f
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

/**
 * Implementing both adapter listener interfaces is what lets the fragment pass itself as the
 * callback when each adapter is built.
 */
@AndroidEntryPoint
class ProfileFragmentBinding(override val screenName: String = "profile") :
    Hilt_ProfileFragmentBinding<FragmentProfileBinding>(), OptionsMenuAdapter.OptionsSelectListener,
    ProfileMenuOptionsAdapter.ProfileMenuClickListener {

    /**
     * viewModels() scopes both view models to this fragment and creates each one lazily on first
     * access, which here happens inside initView.
     */
    private val userViewModel: GetUserViewModel by viewModels()

    private val logoutViewModel: LogoutViewModel by viewModels()

    override fun initView() {

        sharedDataViewModel.executeUserPremium()

        initUser()

        initSocialImage()

        initProfileMenuAdapter()

        // This adapter is built once from whatever userData holds when initView runs. Before the
        // first user result arrives the value is null, so the flag falls back to false. Later
        // emissions rebuild it in initUser.
        binding.optionsRecyclerView.adapter = OptionsMenuAdapter(
            b.a(userViewModel.userData.value?.y()?.e() ?: false),
            this
        )

        initTopBar(binding.toolbar)

        initContactUs()

    }

    private fun initContactUs() = with(binding) {
        profileContactUs.apply {
            AppHelper.setOnClickAction(btnWriteUs) { findNavController().navigate(R.id.action_profileFragment_to_contactActionDialog) }
        }

    }

    private fun initProfileMenuAdapter() = with(binding) {

        recyclerViewProfileOption.adapter = ProfileMenuOptionsAdapter(
            b.b(), this@ProfileFragmentBinding
        )

    }

    private fun initSocialImage() = with(binding) {

        AppHelper.setOnClickAction(imgTwitter) {
            AppHelper.openUrl(requireContext(), getString(R.string.twitter_url))
        }

        AppHelper.setOnClickAction(imgInstagram) {
            AppHelper.openUrl(requireContext(), getString(R.string.instagram_url))
        }

        AppHelper.setOnClickAction(imgYoutube) {
            AppHelper.openUrl(requireContext(), getString(R.string.youtube_url))
        }

    }

    /**
     * getUserDetail is started before the observers are attached. LiveData still hands its current
     * value to a new active observer, so a result that arrives first is not lost. Using
     * viewLifecycleOwner stops updates once the view, and with it binding, is destroyed.
     */
    private fun initUser() = with(binding) {
        userViewModel.getUserDetail()
        userViewModel.showProgress.observe(viewLifecycleOwner) { loadingShowDialog(it) }
        userViewModel.userData.observe(viewLifecycleOwner) {
            profileInfoCard.apply {

                nameTextView.text = "${it.n()} ${it.z()}"

                // The photo is loaded only when r() is non-null. Otherwise profileIcon keeps
                // whatever image it already shows.
                it.r()?.let { photoUrl -> GlideImageLoader.loadImage(profileIcon, photoUrl) }

                // The three sign rows follow the same pattern: the text comes from e() and the
                // image from b(), taken from s().a(), s().c() and s().d() in turn.
                includeSign1.apply {
                    txtView.text = it.s().a().e()
                    GlideImageLoader.loadImage(imgSign, it.s().a().b())
                }

                includeSign2.apply {
                    txtView.text = it.s().c().e()
                    GlideImageLoader.loadImage(imgSign, it.s().c().b())
                }

                includeSign3.apply {
                    txtView.text = it.s().d().e()
                    GlideImageLoader.loadImage(imgSign, it.s().d().b())
                }

                publicFigure.apply {
                    txtViewTitle.text = getString(R.string.lbl_public_figure)
                    // Rendered as a ratio. For example, a() = 3 and b() = 10 display "3/10". The
                    // invite counter below shows only its single value.
                    txtViewNumber.text = "${it.y().d().a()}/${it.y().d().b()}"
                }

                addFriend.apply {
                    txtViewTitle.text = getString(R.string.lbl_add_friends)
                    txtViewNumber.text = "${it.y().c().a()}/${it.y().c().b()}"
                }

                inviteFriend.apply {
                    txtViewTitle.text = getString(R.string.lbl_invite_a_friend)
                    txtViewNumber.text = "${it.y().a().a()}"
                }
                // These click actions are registered again on every userData emission, not once.
                // The icon and the plus button lead to the same destination, and a tap on the
                // card's root opens profile settings.
                AppHelper.setOnClickAction(profileIcon) {

                    findNavController().navigate(R.id.action_profileFragment_to_myZodiacSignProfileFragment)
                }

                AppHelper.setOnClickAction(imgViewPlus) {
                    findNavController().navigate(R.id.action_profileFragment_to_myZodiacSignProfileFragment)
                }

                AppHelper.setOnClickAction(root) { findNavController().navigate(R.id.action_profileFragment_to_profileSettingFragment) }

            }
            // Each emission replaces the options adapter. A null y() falls back to false, just as
            // the first build in initView does.
            optionsRecyclerView.adapter = OptionsMenuAdapter(
                b.a(it.y()?.e() ?: false),
                this@ProfileFragmentBinding
            )

            // Every emitted user is handed to sharedDataViewModel, not only the first one.
            sharedDataViewModel.setUserData(it)

            // This runs on every emission, so a later refresh of userData calls it again.
            showFirebasePopUpDialog("profile")

        }
    }

    /**
     * Maps each menu entry to a navigation action. Any other value of d falls into else and does
     * nothing.
     */
    override fun optionsSelectListener(type: d) {

        when (type) {
            d.PROFILE_SETTING ->
                findNavController().navigate(R.id.action_profileFragment_to_profileSettingFragment)

            d.SUBSCRIPTION ->
                AppHelper.navigateToPaywall(findNavController(), getPremiumName())

            d.ACCOUNT_SETTING ->
                findNavController().navigate(R.id.action_profileFragment_to_accountSettingFragment)

            d.SUBSCRIPTION_DETAILS ->
                findNavController().navigate(R.id.action_profileFragment_to_subscriptionDetailsFragment)

            d.NOTIFICATION_SETTING ->
                findNavController().navigate(R.id.action_profileFragment_to_notificationSettingFragment)

            d.INVITE_FRIEND ->
                findNavController().navigate(R.id.action_profileFragment_to_inviteFriendFragment)

            d.ABOUT_US ->
                findNavController().navigate(R.id.action_profileFragment_to_profileAboutFragment)

            // Local shared data is cleared and the events are logged before the logout request
            // starts. Navigation to the login dialog follows at once, and this code never waits
            // for a logout result.
            d.LOGOUT -> {
                sharedDataViewModel.clearSharedData()
                sharedDataViewModel.postLogger("logout")
                logoutViewModel.logoutResponse()
                firebaseAnalytics.f("logout")
                findNavController().navigate(R.id.action_profileFragment_to_loginFragmentDialog)

            }

            else -> Unit
        }
    }

    override fun profileMenuClickListener(type: e) {

        when (type) {

            e.FAV ->
                findNavController().navigate(R.id.action_profileFragment_to_favoriteFragment)

            e.INVITE_FRIEND_PROFILE ->
                findNavController().navigate(R.id.action_profileFragment_to_inviteFriendFragment)

            // The event records which screen sent the request through screenName, which defaults
            // to "profile".
            e.BIRTH_CHART -> {
                firebaseAnalytics.d(
                    "click_natal_chart",
                    "request_screen" to screenName
                )
                findNavController().navigate(R.id.action_profileFragment_to_myGarriLixFragment)
            }

            else -> Unit
        }

    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, container, false)
    }
}
