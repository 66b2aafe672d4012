/*
 * Builds a profile screen that shows the cached user's subscription: either an expandable list of
 * benefits or, when the subscription has no benefits, a card leading to the premium screen, plus a
 * row naming the subscription type. All data comes from sharedDataViewModel.cacheUserData, read
 * once when initView runs. The benefit list's open or closed state lives in isOpenBenefit and is
 * changed only by clicks on the benefit section.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.subscriptionDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSubsciptionDetailBinding
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionDetailFragment(
    private val screenName: String = "subscription_detail"
) : BaseFragment<FragmentSubsciptionDetailBinding>() {
    private val userViewModel: GetUserViewModel by viewModels()
    /**
     * Tracks whether the benefit list is expanded; it starts false, matching the arrow-down and
     * hidden-list state before any tap.
     */
    private var isOpenBenefit = false


    override fun getScreenName(): String {
        return screenName
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSubsciptionDetailBinding {
        return FragmentSubsciptionDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Only a true hasBenefits shows benefits; a false value or any null in the chain falls
        // through to the premium card.
        if (sharedDataViewModel.cacheUserData.value?.subscription?.hasBenefits == true)
            initSubscriptionBenefit()
        else initPremiumCard()

        initSubscriptionType()

        // Closing pops this fragment off the navigation back stack.
        binding.toolbar.imgViewClose.setClick {
            findNavController().popBackStack()
        }
    }

    private fun initPremiumCard() {
        binding.premiumCart.root.visibility = View.VISIBLE
        binding.premiumCart.root.setClick {
            findNavController().navigate(R.id.premiumFragment)
        }
    }


    private fun initSubscriptionBenefit() {
        binding.subscriptionBenefit.root.visibility = View.VISIBLE
        binding.subscriptionBenefit.view.visibility = View.GONE
        binding.subscriptionBenefit.txtView.text = getString(R.string.my_benefits)

        val list = arrayListOf<BenefitItem>()

        // Each of these four values is converted with toString on a nullable result, so a missing
        // subscription, limits or count yields the text "null" rather than an empty string.
        val sCounter =
            sharedDataViewModel.cacheUserData.value?.subscription?.limits?.count.toString()
        val sPremCounter =
            sharedDataViewModel.cacheUserData.value?.subscription?.premiumLimits?.count.toString()
        val sMax = sharedDataViewModel.cacheUserData.value?.subscription?.limits?.max.toString()
        val sPremMax =
            sharedDataViewModel.cacheUserData.value?.subscription?.premiumLimits?.max.toString()


        // The list order fixes display order: no-ads first, then the premium reading quota, then
        // the standard one.
        list.add(BenefitItem(title = getString(R.string.no_ads)))
        list.add(
            BenefitItem(
                title = getString(R.string.monthly_reading_count, sPremCounter),
                description = getString(R.string.purchase_in_profile, sPremMax),
                hasPurchase = true
            )
        )
        list.add(
            BenefitItem(
                title = getString(R.string.monthly_reading_count, sCounter),
                description = getString(R.string.purchase_in_profile_standard, sMax),
                hasPurchase = true
            )
        )

        binding.subscriptionBenefit.recyclerView.adapter = SubscriptionDetailAdapter(list)

        // Each tap flips between expanded and collapsed. On the first tap the flag is false, so
        // the arrow turns up and the list shows, then the flag becomes true. The next tap reverses
        // both.
        binding.subscriptionBenefit.root.setClick {
            if (!isOpenBenefit) {
                binding.subscriptionBenefit.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.subscriptionBenefit.root.context, R.drawable.icon_arrow_up
                    )
                )
                binding.subscriptionBenefit.recyclerView.visibility = View.VISIBLE
            } else {
                binding.subscriptionBenefit.imgArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.subscriptionBenefit.root.context, R.drawable.icon_arrow_down
                    )
                )
                binding.subscriptionBenefit.recyclerView.visibility = View.GONE
            }
            // The flag flips after the view changes, so the branch above always reads the state
            // from before this tap.
            isOpenBenefit = !isOpenBenefit
        }
    }

    private fun initSubscriptionDetail() {
        binding.subscriptionDetail.root.visibility = View.VISIBLE
        binding.subscriptionDetail.txtView.text = getString(R.string.subscription)
    }

    private fun initSubscriptionType() {
        binding.subscriptionType.txtView.text = getString(R.string.subscription_type)
        binding.subscriptionType.imgArrow.visibility = View.INVISIBLE

        binding.subscriptionType.txtViewRight.visibility = View.VISIBLE
        // A null and an empty type are both shown as the localized free label, so the right-hand
        // text is never blank.
        var type = sharedDataViewModel.cacheUserData.value?.subscription?.type ?: ""
        if (type == "")
            type = getString(R.string.free)

        binding.subscriptionType.txtViewRight.text = type
    }

}
