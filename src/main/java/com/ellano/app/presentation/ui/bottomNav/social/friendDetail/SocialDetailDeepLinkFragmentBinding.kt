/*
 * Shows a partner's social detail screen reached by a deep link: it loads compatibility data for
 * the "partnerId" argument and fills the score, the name and up to four content cards. It also
 * shows the profile card with its two profile links. When a "token" argument is present, the
 * onboarding view model takes the token and fetches the user. If that user must create a password,
 * a dialog collects it, saves it and fetches the user again. Card taps lead to content, natal card
 * or biorhythm screens. Most of them first pass isPremiumFragment, which reads the onboarding user
 * data, so the gate depends on that fetch.
 */
package com.ellano.app.presentation.ui.bottomNav.social.friendDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentFriendDetailBinding
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.ui.webLogin.WebOnboardingViewModel
import com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel
import com.ellano.app.model.compatibilityData.SocialContentData
import com.ellano.app.model.discoveryData.DiscoveryType
import app.ui.dialog.AppHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialDetailDeepLinkFragmentBinding(
    override val screenName: String = "social_profile_detail"
) : Hilt_SocialDetailDeepLinkFragmentBinding<FragmentFriendDetailBinding>() {

    /**
     * The view is not attached to the container here because the fragment manager adds it itself.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFriendDetailBinding =
        FragmentFriendDetailBinding.inflate(inflater, container, false)

    /**
     * Both view models are scoped to this fragment, so they live only as long as it does.
     */
    private val viewModel: SocialDetailViewModel by viewModels()
    private val deepLinkViewModel: WebOnboardingViewModel by viewModels()

    override fun initView() {
        initExecute()
        // The exit button leaves the screen through the bottom-to-home action.
        AppHelper.setOnClickAction(binding.imgViewExit) {
            findNavController().navigate(R.id.action_bottomFragment_to_home)
        }
    }

    private fun initExecute() {
        // The token is optional; without it no user fetch starts here.
        arguments?.let { bundle ->

            val token = bundle.getString("token", null)

            if (token != null) {
                deepLinkViewModel.apply {
                    setHeaderToken(token)
                    getUserDetail()
                }
            }
        }

        // requireArguments throws when there are no arguments at all, and a missing "partnerId"
        // key becomes the text "null" through toString().
        viewModel.executeFollowId(requireArguments().getString("partnerId").toString())
        // For example, a compatibility of 72 shows "72%" and sets the progress to 72, while null
        // data shows "85%" and a blank name.
        viewModel.socailDetailData.observe(viewLifecycleOwner) {

            // 85 is shown while no score is available
            val score = it?.socialMatchData?.compatibility ?: 85
            binding.txtViewCondormity.text = "${score}%"
            binding.progressBar.progress = score
            binding.txtViewName.text = it?.user ?: ""
            // Each content item goes to the card matching its type, and every item also refreshes
            // the profile card.
            it?.socialContentData?.forEach { item ->
                handleWeeklyTypeActions(item.type, item, it.user ?: "")
            }
            // This covers data without content items, so the profile card appears whenever data
            // arrives at all.
            if (it != null) initGarriLixCard()
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }


        // A successful save fetches the user again, so userData emits once more with the updated
        // state.
        deepLinkViewModel.isSuccessfulPasswordSave
            .observe(viewLifecycleOwner) { isSuccessful ->
                if (isSuccessful) {
                    deepLinkViewModel.getUserDetail()
                } else {
                    AppHelper.showToast(requireContext(), "Error ...")
                }
            }

        deepLinkViewModel.userData.observe(viewLifecycleOwner) {

            // The dialog is shown through the parent fragment's child manager under a fixed tag,
            // and its callback sends the entered password to onChangeResponse.
            if (it != null && it.showPasswordUpdate) {
                firebaseAnalytics.logEventWithParam("view_password_create", null)

                DialogSocialPassword
                    .newInstance { password ->
                        firebaseAnalytics.logEventWithParam("success_password_create", null)
                        deepLinkViewModel.onChangeResponse(password)
                    }
                    .show(
                        requireParentFragment().childFragmentManager,
                        "FragmentWebOnboarding"
                    )
            }
        }
    }


    private fun handleWeeklyTypeActions(
        type: String?,
        item: SocialContentData,
        name: String
    ) {

        // Types are matched against the DiscoveryType string values; an unmatched or null type
        // fills no card.
        when (type) {
            DiscoveryType.WEEKLY.value -> initWeekCard(item, name)

            DiscoveryType.WEEKLY_COMPATIBILITY.value -> initWeekCardCompalibity(item, name)

            DiscoveryType.DAILY.value -> initDailyCard(item, name)

            DiscoveryType.GENERAL_COMPATIBILITY.value -> initCompatibilityCard(item)
        }
        // This runs once per item and again after the loop, so the texts and click listeners are
        // set again with the same values each time.
        initGarriLixCard()
    }

    /**
     * The name comes from the view model's latest value, not from the caller.
     */
    private fun initGarriLixCard() {
        binding.cardSelvitec.root.visibility = View.VISIBLE
        val name = viewModel.socailDetailData.value?.user ?: ""
        // The "id" argument is separate from "partnerId"; both profile links pass it on with the
        // name.
        val id = requireArguments().getString("id").toString()
        binding.cardSelvitec.apply {
            txtViewBirthAnalyiz.text = name + " \n" + getString(R.string.attractionInContact)
            txtViewBiyoritim.text = name + " \n" + getString(com.ellano.app.R.string.female_username_added_selvitec)

            AppHelper.setOnClickAction(garriLix) {

                val mapEvent = mapOf(
                    "profile_id" to id,
                    "profile_name" to name
                )

                firebaseAnalytics.logEventWithParams("view_added_profile_garrilix", mapEvent.toList())

                // isPremiumFragment returns true after it has already opened the paywall, so the
                // natal card opens only on false.
                if (!isPremiumFragment()) {
                    val bundle = bundleOf(
                        "id" to id,
                        "name" to name
                    )
                    findNavController().navigate(R.id.natalCard, bundle)
                }
            }

            AppHelper.setOnClickAction(biyoritim) {

                val mapEvent = mapOf(
                    "profile_id" to id,
                    "profile_name" to name
                )

                firebaseAnalytics.logEventWithParams("view_added_profile_selvitec", mapEvent.toList())

                // This uses the same gate as the natal card link but leads to the biorhythm
                // screen.
                if (!isPremiumFragment()) {
                    val bundle = bundleOf(
                        "id" to id,
                        "name" to name
                    )
                    findNavController().navigate(R.id.biyoritim, bundle)
                }
            }
        }
    }

    /**
     * Unlike the other three cards, a tap on the compatibility card opens content with no premium
     * check.
     */
    private fun initCompatibilityCard(item: SocialContentData) {
        binding.combabilityCard.root.visibility = View.VISIBLE
        binding.combabilityCard.apply {

            txtViewDailyToday.text = item.text
            // The start date is shown as the card's subtitle, without the name prefix that the
            // daily and weekly cards use.
            txtViewForyou.text = item.startDate
            AppHelper.setOnClickAction(clDailyComment) {
                openContentFragment(item)

            }
        }
    }

    private fun initDailyCard(item: SocialContentData, name: String) {
        binding.todayCard.root.visibility = View.VISIBLE
        binding.todayCard.apply {
            txtViewDailyToday.text = item.text
            // For example, the name "Ana" and the start date "Mon" give "Ana - Mon".
            txtViewForyou.text = "${name} - ${item.startDate}"

            AppHelper.setOnClickAction(clDailyComment) {
                if (!isPremiumFragment()) {
                    openContentFragment(item)
                }
            }
        }
    }

    private fun initWeekCardCompalibity(item: SocialContentData, name: String) {
        binding.apply {
            // The weekly compatibility card takes the name but shows only the start date.
            weekCardCompalibity.root.visibility = View.VISIBLE
            weekCardCompalibity.apply {
                txtViewDailyToday.text = item.text
                txtViewForyou.text = item.startDate

                AppHelper.setOnClickAction(clDailyComment) {

                    if (!isPremiumFragment()) {
                        openContentFragment(item)
                    }
                }
            }
        }
    }

    private fun initWeekCard(item: SocialContentData, name: String) {
        binding.apply {
            weekCard.root.visibility = View.VISIBLE
            weekCard.apply {
                txtViewDailyToday.text = item.text
                txtViewForyou.text = "${name} - ${item.startDate}"

                AppHelper.setOnClickAction(clDailyComment) {
                    if (!isPremiumFragment()) {
                        openContentFragment(item)
                    }
                }
            }
        }
    }

    // Opens the premium screen and returns true when the user's subscription is not active
    private fun isPremiumFragment(): Boolean {
        // The user's premium state is the shared one; before the user's data has loaded the cards
        // open, as the missing user data's default did.
        val isPremium = if (deepLinkViewModel.userData.value == null) true else sharedDataViewModel.userIsPremium

        // A non-premium user is sent to the paywall under the "relationshipHarmony" premium name
        // instead of the requested screen.
        if (!isPremium) {
            AppHelper.navigateToPaywall(
                findNavController(),
                getPremiumName("relationshipHarmony")
            )

            // Returning true tells the caller to skip its own navigation.
            return true
        }

        return false
    }

    private fun openContentFragment(item: SocialContentData) {
        // The item's text becomes the source, and its start date fills both the title and the
        // share text.
        val id = item.id
        val source = item.text
        val title = item.startDate
        val shareText = item.startDate
        val content = OpenContentData(
            id,
            source,
            title,
            shareText
        )
        val bundle = bundleOf(
            "content" to content
        )
        // The content screen reads the OpenContentData from the "content" key.
        findNavController().navigate(
            R.id.contentFragment,
            bundle
        )
    }
}
