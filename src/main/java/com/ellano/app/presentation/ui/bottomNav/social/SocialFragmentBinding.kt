package com.ellano.app.presentation.ui.bottomNav.social

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocialBinding
import com.ellano.app.presentation.ui.BaseFragmentBinding
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.appDialogs.SocialAddFriendDialog
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopularPersonAdapter
import com.ellano.app.presentation.ui.bottomNav.social.adapter.SocialListAdapter
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import com.ellano.app.utils.SwipeHelper
import com.microsoft.clarity.a6.e
import com.microsoft.clarity.k5.a
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.u8.f
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialFragmentBinding(override val screenName: String = "harmony") :
    BaseFragmentBinding<FragmentSocialBinding>(), PopularPersonAdapter.PopularPersonItemListener,
    SocialListAdapter.SocialListItemListener, com.microsoft.clarity.r3.e {

    /**
     * Scoped to the activity, so followList keeps its value across recreations of this fragment's
     * view.
     */
    private val viewModel: SocialViewModel by activityViewModels()
    private var eMail: String? = null
    private lateinit var socialListAdapter: SocialListAdapter
    private var infoMessage: String? = null

    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(requireContext(),
            getString(R.string.delete),
            14f,
            android.R.color.holo_red_light,
            object : SwipeHelper.ClickListener {
                override fun onClick() {
                    // requireParentFragment() throws if this fragment is not hosted inside another
                    // fragment.
                    MainWarningDialog.create(
                        getString(com.ellano.app.R.string.delete_friend_desc, "30"),
                        null,
                        getString(com.ellano.app.R.string.no),
                        getString(com.ellano.app.R.string.yes),
                        {
                            // The position is fixed when the underlay button is built; the user is
                            // looked up from the follow list current at confirm time.
                            viewModel.followList.value?.let { item ->
                                item.c()?.get(position)?.let { user ->
                                    viewModel.deleteFollowUser(user.a(), user.c())
                                }
                            }
                        },
                        {})
                        .show(requireParentFragment().childFragmentManager, "WarningDialog")
                }
            })
    }

    private fun handleViewClicks() = with(binding) {
        AppHelper.setOnClickAction(txtViewFriendAdd) {
            firebaseAnalytics.f("click_add_profile")
            SocialAddFriendDialog.newInstance(this@SocialFragmentBinding)
                .show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
        }

        includeSocialList.imgViewInfo.setOnClickListener {
            viewModel.followList.value?.let { item ->
                AppHelper.showPopup(
                    requireContext(),
                    item.d(),
                    this@SocialFragmentBinding,
                    it,
                    com.ellano.app.R.color.colorWhite,
                    com.ellano.app.R.color.colorSplash
                )
            }
        }
    }

    private fun initErrorMessage() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)

            // && binds tighter than ||, so this reads as (non-null and "no_active_subscription")
            // or "follow_limit_exceeded".
            if (viewModel.errorType.value != null && viewModel.errorType.value == "no_active_subscription" || viewModel.errorType.value == "follow_limit_exceeded") {
                if (!sharedDataViewModel.getUserIsMaxLevel()) AppHelper.navigateToPaywall(
                    findNavController(),
                    getPremiumNameFeature("relationshipHarmony")
                )
            }
        }
    }

    private fun initExecuteService() {
        // Fetch only when nothing is loaded yet or a refresh was requested; the flag is cleared so
        // the next view setup skips the fetch.
        if (viewModel.followList.value == null || sharedDataViewModel.isSocialRequest.value == true) {
            viewModel.getFigures()
            viewModel.executeFollowList()
            sharedDataViewModel.isSocialRequest.value = false
        }
    }

    private fun initPopular() = binding.includePupuler.apply {
        txtSearch.setOnClickListener {
            findNavController().navigate(R.id.action_socialFragment_to_searchPublicUserFragment)
        }
        root.setOnClickListener {
            findNavController().navigate(R.id.action_socialFragment_to_searchPublicUserFragment)
        }

        viewModel.publicFigureList.observe(viewLifecycleOwner) { figureList ->
            if (figureList.size > 0) figureList.run {
                carouselRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                carouselRv.adapter = PopularPersonAdapter(this, this@SocialFragmentBinding)
                circleIndicator.attachToRecyclerView(carouselRv)
            }
            showFirebasePopUpDialog("social")
        }
    }


    private fun observeViewModelData() = with(viewModel) {
        showProgress.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        followList.observe(viewLifecycleOwner) {
            updateFollowList(it)
        }

        sharedDataViewModel.executeUserPremium()

        sharedDataViewModel.apply {
            // These shared values are cleared every time this screen sets up its observers.
            socailTodayData.value = null
            socailWeeklyData.value = null
            socailCompatibilityData.value = null
            socailCompatibilitWeeklyyData.value = null
        }

        message.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
        }
        isSuccessAdded.observe(viewLifecycleOwner) {
            // Only a true value triggers a reload; false is ignored.
            if (it) {
                loadingShowDialog(true)
                executeFollowList()
                loadingShowDialog(false)
            }
        }
    }

    override fun setPopularPersonItemClick(name: String, mail: String) {
        MainWarningDialog.create(
            String.format(getString(R.string.populer_person_add_text), name),
            null,
            getString(com.ellano.app.R.string.no),
            getString(com.ellano.app.R.string.yes),

            {
                eMail?.let { eMail ->
                    viewModel.postFigure(eMail, name)
                }

                firebaseAnalytics.e(
                    "click_public_figures",
                    mapOf(
                        "request_screen" to "discover",
                        "profile_mail" to eMail,
                        "profile_name" to name
                    )
                )
            },
            {

            })
            .show(requireParentFragment().childFragmentManager, "WarningDialog")
        // Assigned after the dialog is shown, but the confirm lambda reads this field only when
        // tapped, so by then it holds this mail.
        eMail = mail
    }

    // Swipe-to-delete on the follow list
    private fun removeDeleteItem() {
        adjustEventUtil.track("lwvnjw")

        // The helper and the ItemTouchHelper are bound to the same RecyclerView, giving each row
        // one delete button.
        ItemTouchHelper(object : SwipeHelper(binding.includeSocialList.recyclerView) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(deleteButton(position))
            }
        }).apply { attachToRecyclerView(binding.includeSocialList.recyclerView) }
    }

    private fun setupListAdapter() {
        socialListAdapter = SocialListAdapter(ArrayList(), this)

        binding.includeSocialList.recyclerView.adapter = socialListAdapter
    }

    /**
     * A null item does not navigate; it offers the premium screen instead.
     */
    override fun setItemClick(item: a?) {
        item?.apply {
            adjustEventUtil.track("ydoqkq")

            viewModel.addDialogClickEvent(
                "view_added_profile",
                item.c(),
                item.a()
            )

            findNavController().navigate(
                R.id.action_socialFragment_to_socialDetailFragment,
                bundleOf("id" to this.a(), "isPublic" to this.g())
            )
        } ?: MainWarningDialog.create(
            getString(com.ellano.app.R.string.add_friend_desc),
            null,
            getString(com.ellano.app.R.string.no),
            getString(com.ellano.app.R.string.main_add_premium),

            {
                AppHelper.navigateToPaywall(
                    findNavController(),
                    getPremiumName("relationshipHarmony")
                )
            },
            {

            })
            .show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    private fun updateFollowList(item: b?) {
        item?.apply {
            // An empty list shows the placeholder layout; neither branch sets the other layout
            // back to hidden.
            if (this.c().isNotEmpty()) {
                binding.includeSocialList.recyclerViewLL.visibility = View.VISIBLE
                binding.includeSocialList.recyclerView.adapter = socialListAdapter
                socialListAdapter.setItems(
                    this.c(),
                    (this.f() + this.e()) > (this.a() + this.b()),
                    this.g()
                )
                infoMessage = this.d()
            } else binding.includeSocialList.nonFriendLl.visibility = View.VISIBLE
        }
    }

    override fun clickAddFriendType(type: e) {
        adjustEventUtil.track("qzkmiw")

        when (type) {
            e.ELLANO_USER -> {
                viewModel.addDialogClickEvent("click_added_profile", "Friend")
                findNavController().navigate(R.id.action_socialFragment_to_addSocialFriendFragment)
            }
            e.FAMOUS_USER -> {
                viewModel.addDialogClickEvent("click_added_profile", "Public Figure")
                findNavController().navigate(R.id.action_socialFragment_to_searchPublicUserFragment)
            }
            e.MANUEL_USER -> {
                viewModel.addDialogClickEvent("click_added_profile", "Custom Profile")
                findNavController().navigate(R.id.action_socialFragment_to_addSocialPersonalizedFragment)
            }
        }
    }

    /**
     * Order matters: the list adapter must exist before the observers run, because
     * updateFollowList uses the lateinit socialListAdapter and would throw if it were still unset.
     */
    override fun initView() {
        setupListAdapter()
        handleViewClicks()
        observeViewModelData()
        initTopBar(binding.toolbar)
        initPopular()
        removeDeleteItem()
        initExecuteService()
        initErrorMessage()
        // An "isAdded" argument forces a reload even when initExecuteService skipped it because a
        // list was already present.
        arguments?.getBoolean("isAdded", false)?.let {
            if (it) viewModel.executeFollowList()
        }
    }

    override fun showFollowListSelect(items: List<a>) {
        // Every item gets i(false) before the list reaches the dialog.
        items.filterNotNull().forEach { item -> item.i(false) }
        FollowListSelectDialog.newInstance(infoMessage ?: "", items).apply {
            // Back press and outside touches do not dismiss it, so it closes only through its own
            // controls.
            isCancelable = false
        }.show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    fun okClick(any: Any?) {

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSocialBinding.inflate(inflater, container, false)
}
