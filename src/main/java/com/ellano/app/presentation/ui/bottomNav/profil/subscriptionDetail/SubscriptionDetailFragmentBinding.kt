/*
 * Builds a subscription detail screen in two stages: createBinding inflates the layout, checks
 * that each required child view exists, and wraps the kept ones in a NestedTextPairBinding, which
 * setupViews then fills. For premium users, setupViews shows a collapsible benefits list, a status
 * row, an optional upgrade button and a cancel link. Otherwise it may show a promotional banner
 * built from the premium card packages. Both paths then fill the plan row and the toolbar. Each
 * SubscriptionDetailClickHandler gets this fragment and an integer naming the control that fired:
 * 0 for cancel, 1 for the upgrade text, 2 for the toolbar back icon.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.subscriptionDetail

import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding1.DetailRowBinding
import app.ui.binding2.BannerBinding
import app.ui.binding2.NestedTextPairBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.AppHelper.setOnClickAction
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.ellano.app.model.settingsData.SubscriptionOptionsData
import com.ellano.app.presentation.viewModel.userVM.GetUserViewModel
import dagger.hilt.android.AndroidEntryPoint
import subscription.BaseBindingFragment
import subscription.SubscriptionDetailClickHandler
import subscription.SubscriptionOptionsAdapter

@AndroidEntryPoint
class SubscriptionDetailFragmentBinding(override val screenName: String = "subscription_detail") :
    BaseBindingFragment<NestedTextPairBinding>() {
    val userViewModel by viewModels<GetUserViewModel>()
    var subscribed = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): NestedTextPairBinding {
        val root: View = inflater.inflate(LayoutResources.fragment_subsciption_detail, container, false)
        // a missing view is reported by its resource name
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // required by the layout but not kept in the binding
        findRequiredView(ResourceIds.btnPremium) as TextView
        // Included layouts are bound with their own binding classes, so a missing child inside
        // them also fails here, while the screen is being inflated.
        val premiumCart = BannerBinding.bind(findRequiredView(ResourceIds.premium_cart))
        val subscriptionBenefit = DetailRowBinding.bind(findRequiredView(ResourceIds.subscription_benefit))
        // bound for validation only, not kept in the binding
        DetailRowBinding.bind(findRequiredView(ResourceIds.subscription_detail))
        DetailRowBinding.bind(findRequiredView(ResourceIds.subscription_renewal_date))
        val subscriptionStatus = DetailRowBinding.bind(findRequiredView(ResourceIds.subscription_status))
        val subscriptionType = DetailRowBinding.bind(findRequiredView(ResourceIds.subscription_type))
        val toolbar = ToolbarBinding.bindBackTitle(findRequiredView(ResourceIds.toolbar))
        val txtCancelPremium = findRequiredView(ResourceIds.txtCancelPremium) as TextView
        val updatePackage = findRequiredView(ResourceIds.update_package) as TextView

        // Arguments are positional, so their order must match NestedTextPairBinding's constructor;
        // swapping two bindings of the same type would still compile.
        return NestedTextPairBinding(
            root as NestedScrollView,
            premiumCart,
            subscriptionBenefit,
            subscriptionStatus,
            subscriptionType,
            toolbar,
            txtCancelPremium,
            updatePackage,
        )
    }

    override fun setupViews() {

        // viewProvider holds the binding that createBinding returned, so setupViews must run after
        // createBinding.
        val subscriptionBenefit = viewProvider as NestedTextPairBinding


        // Premium state comes from the cache manager, so this branch reflects the cached flag at
        // setup time and is not re-run if the flag changes later.
        if (sharedViewModel.premiumCacheManager.isPremium()) {
            subscriptionBenefit.firstPicker.container.visibility = View.VISIBLE
            subscriptionBenefit.firstPicker.divider.visibility = View.VISIBLE
            subscriptionBenefit.firstPicker.title.text = getString(StringIds.subscription_benefit)

            val benefitList = arrayListOf<SubscriptionOptionsData>()
            // If premiumInfo or subscriptionPlan is null, the safe-call chain yields null, and
            // toString turns that into the literal text "null" in the formatted strings below.
            val publicFigureLimit =
                sharedViewModel.premiumCacheManager.premiumInfo?.subscriptionPlan?.publicFigureAddLimit.toString()
            val publicProfileLimit =
                sharedViewModel.premiumCacheManager.premiumInfo?.subscriptionPlan?.profileAddLimit.toString()
            benefitList.add(
                SubscriptionOptionsData(
                    getString(StringIds.no_ads),
                )
            )
            // Rows built with true and a ballonText carry extra explanatory text for the adapter,
            // while the no-ads row uses only its title.
            benefitList.add(
                SubscriptionOptionsData(
                    getString(StringIds.x_public_profile, publicProfileLimit),
                    true,
                    ballonText = getString(StringIds.can_add_public_figure, publicFigureLimit)
                )
            )
            benefitList.add(
                SubscriptionOptionsData(
                    getString(StringIds.x_public_profile, publicProfileLimit),
                    true,
                    ballonText = getString(StringIds.can_add_public_profile, publicProfileLimit)
                )
            )
            subscriptionBenefit.firstPicker.recycler.adapter = SubscriptionOptionsAdapter(benefitList)
            // Each tap flips the benefit list: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
            // VISIBLE.
            subscriptionBenefit.firstPicker.container.setOnClickAction {
                // toggles the benefit list
                val recycler = subscriptionBenefit.firstPicker.recycler
                recycler.visibility = if (recycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            subscriptionBenefit.secondPicker.container.visibility = View.VISIBLE
            subscriptionBenefit.secondPicker.value.visibility = View.VISIBLE
            subscriptionBenefit.secondPicker.icon.visibility = View.GONE
            subscriptionBenefit.secondPicker.title.text = getString(StringIds.subscription_status_title)
            val statusText = getString(StringIds.subscription_status)
            subscriptionBenefit.secondPicker.value.text = statusText


            // Because of the != true test, a null plan also counts as not max level. For example,
            // isMaxLevel() returning false or a missing plan shows the upgrade text; only true
            // hides it.
            if (sharedViewModel.premiumCacheManager.premiumInfo?.subscriptionPlan?.isMaxLevel() != true) {
                // update button
                subscriptionBenefit.subtitleText.visibility = View.VISIBLE
                subscriptionBenefit.subtitleText.setOnClickAction(SubscriptionDetailClickHandler(this, 1))
            }

            subscriptionBenefit.txtCancelPremium.setVisibility(if (sharedViewModel.premiumCacheManager.isPremium()) View.VISIBLE else View.GONE)
            subscriptionBenefit.txtCancelPremium.setOnClickAction(SubscriptionDetailClickHandler(this, 0))
        } else {
            // The result is null when the live data has no value yet or has no packages; otherwise
            // getPackageDetail pairs a card with a flag for the current plan name.
            val packageDetail = premiumViewModel.premiumCardLiveData.value?.packages
                ?.let { sharedViewModel.getPackageDetail(it, sharedViewModel.getPlanName()) }
            if (packageDetail?.first != null) {
                val localizedCard = sharedViewModel.getLocalizedPremiumCard(packageDetail.first!!)
                // Only an explicit false hides the banner. A pair like (card, null) still shows
                // it, and a null card leaves the banner's visibility as the layout set it.
                if (packageDetail.second == false) {
                    subscriptionBenefit.headerSection.root.visibility = View.GONE
                } else {
                    subscriptionBenefit.headerSection.root.visibility = View.VISIBLE
                    subscriptionBenefit.headerSection.imageTitle.text = localizedCard.title
                    subscriptionBenefit.headerSection.subtitleView.text = localizedCard.description
                    subscriptionBenefit.headerSection.buttonView.text = localizedCard.buttonText
                    // (ActionLambda kind 25) the banner opens the paywall its card names.
                    subscriptionBenefit.headerSection.root.setOnClickAction {
                        // The navigation target comes from the localized card, so each card can
                        // open a different paywall.
                        AppHelper.navigateToPaywall(findNavController(), localizedCard.actionPaywall)
                    }
                }
            }
        }
        subscriptionBenefit.thirdPicker.title.text = getString(StringIds.subscription)
        subscriptionBenefit.thirdPicker.icon.visibility = View.INVISIBLE
        subscriptionBenefit.thirdPicker.value.visibility = View.VISIBLE
        // An empty plan name falls back to the standard label; for example, "" shows the standard
        // label while "Gold" shows "Gold".
        val planName = sharedViewModel.getPlanName()
        subscriptionBenefit.thirdPicker.value.text = if (planName
                .isEmpty()
        ) getString(StringIds.standard) else planName
        // The back-title toolbar keeps its back image in imgViewClose (ToolbarBinding.bindBackTitle).
        subscriptionBenefit.cueContent.imgViewClose.setOnClickAction(SubscriptionDetailClickHandler(this, 2))
        subscriptionBenefit.cueContent.title.text = getString(StringIds.subscription)
    }

    /**
     * Returns the constructor value, so the tag is "subscription_detail" unless a caller passes
     * another name.
     */
    override fun screenTag(): String {
        return screenName
    }
}
