/*
 * Shows a friend's social profile detail: it asks SocialDetailViewModel for the profile whose id
 * came in the fragment arguments, then watches the view model's LiveData to fill the screen. Each
 * profile emission sets the compatibility rate and name, shows one card for each known content
 * type, and shows the garriLix and selvitec links. Clicking a content card builds an
 * OpenContentData and opens the prediction screen, and each link logs an analytics event before it
 * navigates with the profile id and name.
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
import com.ellano.app.model.discoveryData.DiscoveryType
import com.ellano.app.model.discoveryData.OpenContentData
import com.ellano.app.presentation.ui.BaseFragment
import com.ellano.app.presentation.viewModel.socialVM.SocialDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import e1.SocialContent
import o3.AnalyticsUtils
import q3.ViewClickHelper

/**
 * The default screenName overrides the property that BaseFragment declares.
 */
@AndroidEntryPoint
class SocialDetailFragment(override val screenName: String = "social_profile_detail") :
    BaseFragment<FragmentFriendDetailBinding>() {

    private val viewModel: SocialDetailViewModel by viewModels()

    override fun initView() {
        // Starts the profile load. The arguments must be present, and a missing "id" becomes the
        // text "null" through toString.
        viewModel.executeFollowId(requireArguments().getString("id").toString())
        viewModel.socailDetailData.observe(viewLifecycleOwner) { data ->
            binding.txtViewCondormity.text = "${data?.compatibility?.rate ?: 85}" + "%"
            // The bar uses the same rate and fallback as the percentage text, so both always
            // agree.
            binding.progressBar.progress = data?.compatibility?.rate ?: 85

            // Content types that no branch matches are skipped. Two items of the same type fill
            // the same card, so the later one's text is what shows.
            data?.contents?.forEach {
                when (it.type) {
                    DiscoveryType.DAILY.value -> {
                        initDailyCard(it, data?.name ?: "")

                    }

                    DiscoveryType.WEEKLY.value -> {
                        initWeekCard(it, data?.name ?: "")
                    }

                    DiscoveryType.WEEKLY_COMPATIBILITY.value -> {
                        // Bundle.getBoolean returns false for a missing key, so the weekly
                        // compatibility card shows unless "isPublic" is passed as true.
                        if (requireArguments().getBoolean("isPublic").not()) {
                            initWeekCardCompalibity(it, data?.name ?: "")

                        }
                    }

                    DiscoveryType.GENERAL_COMPATIBILITY.value -> {
                        initCompatibilityCard(it)
                    }
                }
            }

            binding.txtViewName.text = data?.name ?: ""
            // Runs on every profile emission. It reads the name back from the LiveData value,
            // which already holds this emission's data.
            initGarriLixCard()
        }

        // The view model's progress flag shows or hides the shared loading dialog.
        viewModel.showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }

        ViewClickHelper.setOnSingleClickListener(binding.imgViewExit) {
            findNavController().popBackStack()
        }
    }

    private fun initGarriLixCard() {
        val name = viewModel.socailDetailData.value?.name ?: ""
        // Reads the id again from the arguments, with the same "null" rule as the load call.
        val id = requireArguments().getString("id").toString()

        binding.cardSelvitec.root.visibility = View.VISIBLE
        binding.cardSelvitec.apply {
            // The profile name is set above the localized label, split by a line break.
            txtViewBirthAnalyiz.text = name + " \n" +getString(R.string.female_username_added_birth)
            txtViewBiyoritim.text = name + " \n" + getString(R.string.female_username_added_selvitec)
            ViewClickHelper.setOnSingleClickListener(garriLix) {
                // Logs the profile id and name before it navigates, so the event is sent even if
                // navigation fails.
                AnalyticsUtils.logEvent(
                    firebaseAnalytics,
                    "view_added_profile_garrilix", mapOf("profile_id" to id, "profile_name" to name)

                )
                findNavController().navigate(
                    R.id.action_socialDetailFragment_to_garriLixDetailFragment,
                    bundleOf("id" to id, "name" to  name )
                )
            }

            ViewClickHelper.setOnSingleClickListener(biyoritim) {
                AnalyticsUtils.logEvent(
                    firebaseAnalytics,
                    "view_added_profile_selvitec", mapOf("profile_id" to id, "profile_name" to name)

                )
                findNavController().navigate(
                    R.id.action_socialDetailFragment_to_selvitecDetailFragment2,
                    bundleOf("id" to id, "name" to  name)
                )
            }
        }
    }

    /**
     * The compatibility card and the weekly compatibility card show only the date. The daily and
     * weekly cards put the friend's name before it.
     */
    private fun initCompatibilityCard(it: SocialContent) {
        binding.combabilityCard.root.visibility = View.VISIBLE
        binding.combabilityCard.apply {
            val title = it.title
            txtViewDailyToday.text = title ?: ""
            txtViewForyou.text = it.date.toString()

            ViewClickHelper.setOnSingleClickListener(clDailyComment) {
                openContentFragment(it)
            }
        }
    }

    private fun initDailyCard(it: SocialContent, name: String) {
        binding.todayCard.root.visibility = View.VISIBLE
        binding.todayCard.apply {
            val title = it.title
            txtViewDailyToday.text = title ?: ""
            // String concatenation turns a null date into "null", so the line reads, for example,
            // "Ana - null".
            txtViewForyou.text = name + " - " + it.date

            ViewClickHelper.setOnSingleClickListener(clDailyComment) {
                openContentFragment(it)
            }
        }
    }

    private fun initWeekCard(it: SocialContent, name: String) {
        binding.weekCard.root.visibility = View.VISIBLE
        binding.weekCard.apply {
            val title = it.title
            txtViewDailyToday.text = title ?: ""
            txtViewForyou.text = name + " - " + it.date

            ViewClickHelper.setOnSingleClickListener(clDailyComment) {
                openContentFragment(it)
            }
        }
    }

    private fun initWeekCardCompalibity(it: SocialContent, pName: String) {
        binding.weekCardCompalibity.root.visibility = View.VISIBLE
        binding.weekCardCompalibity.apply {
            val title = it.title
            txtViewDailyToday.text = title ?: ""
            txtViewForyou.text = it.date.toString()

            ViewClickHelper.setOnSingleClickListener(clDailyComment) {
                openContentFragment(it)
            }
        }
    }

    /**
     * Packs the clicked content's fields into OpenContentData, which the prediction screen reads
     * under the "content" argument key.
     */
    private fun openContentFragment(it: SocialContent) {
        val ozelgeTitle = it.title
        val date = it.date
        val context = it.date
        val type = it.id
        val data = OpenContentData(type, ozelgeTitle, context, date)
        findNavController().navigate(
            R.id.action_bottomNavFragment_to_daily_prediction, bundleOf("content" to data)
        )
    }

    /**
     * attachToParent is false because the fragment adds the returned view to its container itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFriendDetailBinding =
        FragmentFriendDetailBinding.inflate(inflater, container, false)
}
