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
import com.microsoft.clarity.u8.f
import com.microsoft.clarity.z4.e
import app.ui.dialog.AppHelper

class SocialDetailDeepLinkFragmentBinding(
    override val screenName: String = "social_profile_detail"
) : Hilt_SocialDetailDeepLinkFragmentBinding<FragmentFriendDetailBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFriendDetailBinding =
        FragmentFriendDetailBinding.inflate(inflater, container, false)

    private val viewModel: SocialDetailViewModel by viewModels()
    private val deepLinkViewModel: WebOnboardingViewModel by viewModels()

    override fun initView() {
        initExecute()
        AppHelper.setOnClickAction(binding.imgViewExit) {
            findNavController().navigate(R.id.action_bottomFragment_to_home)
        }
    }

    private fun initExecute() {
        arguments?.let { bundle ->

            val token = bundle.getString("token", null)

            if (token != null) {
                deepLinkViewModel.apply {
                    setHeaderToken(token)
                    getUserDetail()
                }
            }
        }

        viewModel.executeFollowId(requireArguments().getString("partnerId").toString())
        viewModel.socailDetailData.observe(viewLifecycleOwner) {

            // 85 is shown while no score is available
            val score = it?.b()?.a() ?: 85
            binding.txtViewCondormity.text = "${score}%"
            binding.progressBar.progress = score
            binding.txtViewName.text = it?.c() ?: ""
            it?.a()?.forEach { item ->
                handleWeeklyTypeActions(item.d(), item, it.c() ?: "")
            }
        }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }


        deepLinkViewModel.isSuccessfulPasswordSave()
            .observe(viewLifecycleOwner) { isSuccessful ->
                if (isSuccessful) {
                    deepLinkViewModel.getUserDetail()
                } else {
                    AppHelper.showToast(requireContext(), "Error ...")
                }
            }

        deepLinkViewModel.userData.observe(viewLifecycleOwner) {

            if (it != null && it.w()) {
                firebaseAnalytics.f("view_password_create")

                DialogSocialPassword
                    .newInstance { password ->
                        firebaseAnalytics.f("success_password_create")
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
        item: com.microsoft.clarity.k5.f,
        name: String
    ) {

        firebaseAnalytics.f("view_password_create")
        when (type) {
            e.WEEKLY.c() -> initWeekCard(item, name)

            e.WEEKLY_COMPATIBILITY.c() -> initWeekCardCompalibity(item, name)

            e.DAILY.c() -> initDailyCard(item, name)

            e.GENERAL_COMPATIBILITY.c() -> initCompatibilityCard(item)
        }
        initGarriLixCard()
    }

    private fun initGarriLixCard() {
        binding.cardSelvitec.root.visibility = View.VISIBLE
        val name = viewModel.socailDetailData.value?.c() ?: ""
        val id = requireArguments().getString("id").toString()
        binding.cardSelvitec.apply {
            txtViewBirthAnalyiz.text = name + " \n" + getString(R.string.attractionInContact)
            txtViewBiyoritim.text = name + " \n" + getString(com.ellano.app.R.string.female_username_added_selvitec)

            AppHelper.setOnClickAction(garriLix) {

                val mapEvent = mapOf(
                    "profile_id" to id,
                    "profile_name" to name
                )

                firebaseAnalytics.e("view_added_profile_garrilix", mapEvent)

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

                firebaseAnalytics.e("view_added_profile_selvitec", mapEvent)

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

    private fun initCompatibilityCard(item: com.microsoft.clarity.k5.f) {
        binding.combabilityCard.root.visibility = View.VISIBLE
        binding.combabilityCard.apply {

            txtViewDailyToday.text = item.a() ?: ""
            txtViewForyou.text = "${item.c()}"
            AppHelper.setOnClickAction(clDailyComment) {
                openContentFragment(item)

            }
        }
    }

    private fun initDailyCard(item: com.microsoft.clarity.k5.f, name: String) {
        binding.todayCard.root.visibility = View.VISIBLE
        binding.todayCard.apply {
            txtViewDailyToday.text = item.a() ?: ""
            txtViewForyou.text = "${name} - ${item.c()}"

            AppHelper.setOnClickAction(clDailyComment) {
                if (!isPremiumFragment()) {
                    openContentFragment(item)
                }
            }
        }
    }

    private fun initWeekCardCompalibity(item: com.microsoft.clarity.k5.f, name: String) {
        binding.apply {
            weekCardCompalibity.root.visibility = View.VISIBLE
            weekCardCompalibity.apply {
                txtViewDailyToday.text = item.a() ?: ""
                txtViewForyou.text = "${item.c()}"

                AppHelper.setOnClickAction(clDailyComment) {

                    if (!isPremiumFragment()) {
                        openContentFragment(item)
                    }
                }
            }
        }
    }

    private fun initWeekCard(item: com.microsoft.clarity.k5.f, name: String) {
        binding.apply {
            weekCard.root.visibility = View.VISIBLE
            weekCard.apply {
                txtViewDailyToday.text = item.a() ?: ""
                txtViewForyou.text = "${name} - ${item.c()}"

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
        val isPremium = deepLinkViewModel.userData.value?.y()?.e() ?: true

        if (!isPremium) {
            AppHelper.navigateToPaywall(
                findNavController(),
                getPremiumName("relationshipHarmony")
            )

            return true
        }

        return false
    }

    private fun openContentFragment(item: com.microsoft.clarity.k5.f) {
        val id = item.b()
        val source = item.a()
        val title = item.c()
        val shareText = item.c()
        val content = OpenContentData(
            id,
            source,
            title,
            shareText
        )
        val bundle = bundleOf(
            "content" to content
        )
        findNavController().navigate(
            R.id.contentFragment,
            bundle
        )
    }
}
