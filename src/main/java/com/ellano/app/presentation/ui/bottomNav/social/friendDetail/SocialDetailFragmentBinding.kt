/*
 * Shows one social profile's details, loaded through SocialDetailViewModel using the "id" fragment
 * argument. Each time the view model's detail LiveData emits, the screen fills in the
 * compatibility percentage, progress bar and name. It then goes through the content items and
 * reveals the card that matches each item's type string. Clicking a card either opens the content
 * screen or, if the profile is not public and the user is not premium, goes to the paywall. The
 * cardSelvitec card is shown once data arrives, and its two entries log an analytics event before
 * the same premium check. The view model's showProgress flag drives the loading dialog.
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
import com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel
import com.ellano.app.model.compatibilityData.SocialContentData
import com.ellano.app.model.discoveryData.DiscoveryType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialDetailFragmentBinding(
    override val screenName: String = "social_profile_detail"
) : Hilt_SocialDetailFragmentBinding<FragmentFriendDetailBinding>() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps the last
     * loaded detail data.
     */
    private val viewModel: SocialDetailViewModel by viewModels()


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendDetailBinding {
        return FragmentFriendDetailBinding.inflate(inflater, container, false)
    }


    override fun initView() {
        initExecute()

        AppHelper.setOnClickAction(binding.imgViewExit) {
            findNavController().popBackStack()
        }
    }

    private fun initExecute() {
        // The fetch only runs when nothing is cached, so coming back to this screen with a new
        // view reuses the earlier result instead of requesting it again.
        if (viewModel.socailDetailData.value == null) {
            viewModel.executeFollowId("${requireArguments().getString("id")}")
        }

        // Runs on every emission, and binding it to viewLifecycleOwner stops updates once the view
        // is destroyed.
        viewModel.socailDetailData.observe(viewLifecycleOwner) {
            // When there is no match data, the text falls back to "85%", and the progress bar
            // below uses the same 85.
            binding.txtViewCondormity.text =
                "${it?.socialMatchData?.compatibility ?: 85}%"

            binding.progressBar.progress = it?.socialMatchData?.compatibility ?: 85

            binding.txtViewName.text = it?.user ?: ""

            // Each item is dispatched by its type, and a null item list reveals no content cards.
            it?.socialContentData?.forEach { item ->
                handleWeeklyTypeActions(
                    item.type,
                    item,
                    it?.user ?: ""
                )
            }
            // Covers an empty or null item list, where handleWeeklyTypeActions never runs and so
            // never shows this card itself.
            if (it != null) initGarriLixCard()
        }

        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
    }

    /**
     * Each call reveals at most one card. An item with an unrecognised type reveals no content
     * card but still reaches initGarriLixCard.
     */
    private fun handleWeeklyTypeActions(
        type: String?,
        it: SocialContentData,
        responseName: String
    ) {
        // A matching card without text ends here; the observer still shows the birth chart card
        when (type) {
            DiscoveryType.DAILY.value -> if (!it.text.isNullOrEmpty()) initDailyCard(
                it,
                responseName
            ) else return
            DiscoveryType.GENERAL_COMPATIBILITY.value -> if (!it.text.isNullOrEmpty()) initCompatibilityCard(
                it
            ) else return
            DiscoveryType.WEEKLY.value -> if (!it.text.isNullOrEmpty()) initWeekCard(
                it,
                responseName
            ) else return
            DiscoveryType.WEEKLY_COMPATIBILITY.value -> if (!it.text.isNullOrEmpty()) initWeekCardCompalibity(
                it,
                responseName
            ) else return
        }
        // Reached for a matching type that has text, or for any unmatched type, so the
        // cardSelvitec card can be set up several times in one emission.
        initGarriLixCard()
    }

    /**
     * The name comes from the view model's current value rather than a parameter, so it reflects
     * the latest emission. Both click handlers capture id and name when they are set up.
     */
    private fun initGarriLixCard() {
        binding.cardSelvitec.root.visibility = View.VISIBLE
        val name = viewModel.socailDetailData.value?.user ?: ""
        val id = "${requireArguments().getString("id")}"

        binding.cardSelvitec.apply {
            this.txtViewBirthAnalyiz.text =
                name + " \n" + getString(R.string.garriLixContinueText)

            this.txtViewBiyoritim.text =
                name + " \n" + getString(R.string.selvitecTextSubTitle)

            AppHelper.setOnClickAction(this.garriLix) {
                firebaseAnalytics.logEventWithParams(
                    "view_added_profile_garrilix",
                    listOf(
                        "profile_id" to id,
                        "profile_name" to name
                    )
                )

                // isPremiumFragment itself opens the paywall when gating applies, so a true result
                // here only stops the web navigation.
                if (!isPremiumFragment())
                    findNavController().navigate(
                        R.id.action_goGarriLixWeb,
                        bundleOf(
                            "id" to id,
                            "name" to name
                        )
                    )
            }

            AppHelper.setOnClickAction(this.biyoritim) {

                firebaseAnalytics.logEventWithParams(
                    "view_added_profile_selvitec",
                    listOf(
                        "profile_id" to id,
                        "profile_name" to name
                    )
                )

                if (!isPremiumFragment())
                    findNavController().navigate(
                        R.id.action_gobiorhythmWeb,
                        bundleOf(
                            "id" to id,
                            "name" to name
                        )
                    )
            }
        }
    }

    /**
     * Unlike the other cards, clicking this one opens the content without the premium check.
     */
    private fun initCompatibilityCard(it: SocialContentData) {
        binding.combabilityCard.root.visibility = View.VISIBLE

        binding.combabilityCard.apply {
            this.txtViewDailyToday.text = it.text

            this.txtViewForyou.text = it.startDate

            AppHelper.setOnClickAction(this.clDailyComment) { _ ->
                openContentFragment(it)
            }
        }
    }

    private fun initDailyCard(it: SocialContentData, responseName: String) {
        binding.todayCard.root.visibility = View.VISIBLE

        binding.todayCard.apply {
            this.txtViewDailyToday.text = it.text

            // Joins the profile name and the start date with a dash, giving text of the form name
            // - startDate.
            this.txtViewForyou.text = "${responseName} - ${it.startDate}"

            AppHelper.setOnClickAction(this.clDailyComment) { _ ->
                if (!isPremiumFragment()) openContentFragment(it)
            }
        }
    }

    private fun initWeekCard(it: SocialContentData, responseName: String) {
        binding.weekCard.root.visibility = View.VISIBLE

        binding.weekCard.apply {
            txtViewDailyToday.text = it.text

            txtViewForyou.text = "${responseName} - ${it.startDate}"

            AppHelper.setOnClickAction(clDailyComment) { _ ->
                if (!isPremiumFragment())
                    openContentFragment(it)
            }
        }
    }

    private fun initWeekCardCompalibity(it: SocialContentData, responseName: String) {

        binding.weekCardCompalibity.root.visibility = View.VISIBLE

        binding.weekCardCompalibity.apply {
            this.txtViewDailyToday.text = it.text

            // Shows only the start date, without the profile name that the daily and weekly cards
            // prefix.
            this.txtViewForyou.text = it.startDate

            AppHelper.setOnClickAction(this.clDailyComment) { _ ->
                if (!isPremiumFragment())
                    openContentFragment(it)
            }
        }
    }

    /**
     * When it returns true it has already navigated to the paywall using the premium name for
     * "relationshipHarmony", so callers only need to skip their own navigation.
     */
    private fun isPremiumFragment(): Boolean {

        // Gating applies only when the profile is not public and the user is not premium.
        if (!requireArguments().getBoolean("isPublic", false) &&
            !sharedDataViewModel.userIsPremium
        ) {
            AppHelper.navigateToPaywall(
                findNavController(),
                getPremiumName(
                    "relationshipHarmony"
                )
            )
            return true
        }
        return false

    }

    /**
     * Wraps the item's id, text and start date in an OpenContentData with an empty fourth field,
     * and passes it to the openContent destination under the "content" key.
     */
    private fun openContentFragment(it: SocialContentData) {
        findNavController().navigate(
            R.id.openContent,
            bundleOf(
                "content" to OpenContentData(
                    it.id,
                    it.text,
                    it.startDate,
                    ""
                )
            )
        )
    }


}
