/*
 * Shows the user's follow list and a carousel of popular public figures, and lets the user add,
 * open or swipe-delete profiles. Data comes from a CompatibilityViewModel scoped to the activity,
 * so a follow list already loaded survives this fragment's view being recreated. initView wires
 * everything once per view: adapters and click handlers first, then LiveData observers that redraw
 * the list. Observers also turn view-model events into toasts, paywall navigation and list
 * refreshes. Dialogs opened here run callbacks that call back into the same view model, such as
 * deleteFollowUser and addPublicFigure.
 */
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
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopularPersonAdapter
import com.ellano.app.presentation.ui.bottomNav.social.adapter.SocialListAdapter
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import app.compatibility.AddHarmonyDialog
import app.compatibility.addPublicFigure
import app.search.UserType
import listener.AddProfileListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ellano.app.utils.SwipeHelper
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class SocialFragmentBinding(override val screenName: String = "harmony") :
    BaseFragmentBinding<FragmentSocialBinding>(), PopularPersonAdapter.PopularPersonItemListener,
    SocialListAdapter.SocialListItemListener, AddProfileListener {

    /**
     * Shared with other fragments of the same activity, so values such as followListLiveData
     * persist across navigation within it.
     */
    private val viewModel: CompatibilityViewModel by activityViewModels()
    /**
     * Holds the address of the last tapped popular person; it is read inside the confirm callback
     * of setPopularPersonItemClick, not when the dialog opens.
     */
    private var eMail: String? = null
    private lateinit var socialListAdapter: SocialListAdapter
    /**
     * Last info text from a non-empty follow list, passed to FollowListSelectDialog.
     */
    private var infoMessage: String? = null

    /**
     * The swiped position is captured here, but the user is looked up only on confirm, from the
     * list current at that moment. For example, with position 2 the confirm runs deleteFollowUser
     * on followings[2] of the latest value.
     */
    private fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(requireContext(),
            getString(R.string.delete),
            14f,
            android.R.color.holo_red_light,
            object : SwipeHelper.ClickListener {
                override fun onClick() {
                    MainWarningDialog.create(
                        getString(com.ellano.app.R.string.delete_friend_desc, "30"),
                        null,
                        getString(com.ellano.app.R.string.no),
                        getString(com.ellano.app.R.string.yes),
                        {
                            // If no follow list has been loaded, confirming does nothing.
                            viewModel.followListLiveData.value?.let { item ->
                                item.followings[position].let { user ->
                                    viewModel.deleteFollowUser(user.id, user.relationship)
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
            firebaseAnalytics.logEventWithParam("click_add_profile", null)
            AddHarmonyDialog().apply { listener = this@SocialFragmentBinding }
                .show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
        }

        // The popup text is the info of the current follow list; tapping before any list has
        // loaded shows nothing.
        includeSocialList.imgViewInfo.setOnClickListener {
            viewModel.followListLiveData.value?.let { item ->
                AppHelper.showPopup(
                    requireContext(),
                    item.info,
                    this@SocialFragmentBinding,
                    it,
                    com.ellano.app.R.color.colorWhite,
                    com.ellano.app.R.color.colorSplash
                )
            }
        }
    }

    private fun initErrorMessage() {
        viewModel.dataRepository.parseErrorNotifier.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)

            // Because && binds tighter than ||, this is true when userEvents is
            // "no_active_subscription" or "follow_limit_exceeded". Even then, users already at max
            // level stay on this screen and see only the toast.
            if (viewModel.userEvents.value != null && viewModel.userEvents.value == "no_active_subscription" || viewModel.userEvents.value == "follow_limit_exceeded") {
                if (!sharedDataViewModel.userIsMaxLevel) AppHelper.navigateToPaywall(
                    findNavController(),
                    getPremiumNameFeature("relationshipHarmony")
                )
            }
        }
    }

    private fun initExecuteService() {
        // Fetches only when nothing is cached yet or another screen set isSocialRequest. Clearing
        // the flag afterwards keeps later view recreations from fetching again.
        if (viewModel.followListLiveData.value == null || sharedDataViewModel.isSocialRequest.value == true) {
            viewModel.fetchFollows()
            viewModel.fetchFollowList()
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

        // A new horizontal adapter and indicator are attached on every non-empty emission. The
        // popup call runs for every emission, including an empty list.
        viewModel.publicFiguresLiveData.observe(viewLifecycleOwner) { figureList ->
            if (figureList.size > 0) figureList.run {
                carouselRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                carouselRv.adapter = PopularPersonAdapter(this, this@SocialFragmentBinding)
                circleIndicator.attachToRecyclerView(carouselRv)
            }
            showFirebasePopUpDialog("social")
        }
    }


    private fun observeViewModelData() = with(viewModel) {
        state.observe(viewLifecycleOwner) {
            loadingShowDialog(it)
        }
        followListLiveData.observe(viewLifecycleOwner) {
            updateFollowList(it)
        }

        // Clears the four cached detail values on sharedDataViewModel each time observers are set
        // up, so detail screens opened later do not show data from a previously viewed profile.
        sharedDataViewModel.getPremium()

        sharedDataViewModel.apply {
            socailTodayData.value = null
            socailWeeklyData.value = null
            socailCompatibilityData.value = null
            socailCompatibilitWeeklyyData.value = null
        }

        messageEvents.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
        }
        // A true navigation event reloads the follow list between showing and hiding the loading
        // dialog.
        navigationEvents.observe(viewLifecycleOwner) {
            if (it == true) {
                loadingShowDialog(true)
                fetchFollowList()
                loadingShowDialog(false)
            }
        }
    }

    /**
     * The dialog's yes callback runs after this method returns, by which time eMail holds mail
     * from the last line. The call is launched in the view model's scope so it is not tied to this
     * fragment's lifecycle.
     */
    override fun setPopularPersonItemClick(name: String, mail: String) {
        MainWarningDialog.create(
            String.format(getString(R.string.populer_person_add_text), name),
            null,
            getString(com.ellano.app.R.string.no),
            getString(com.ellano.app.R.string.yes),

            {
                eMail?.let { eMail ->
                    viewModel.viewModelScope.launch { viewModel.addPublicFigure(hashMapOf("email" to eMail), name) }
                }

                firebaseAnalytics.logEventWithParams(
                    "click_public_figures",
                    listOf(
                        "request_screen" to "discover",
                        "profile_mail" to eMail,
                        "profile_name" to name
                    )
                )
            },
            {

            })
            .show(requireParentFragment().childFragmentManager, "WarningDialog")
        eMail = mail
    }

    // Swipe-to-delete on the follow list
    private fun removeDeleteItem() {
        // Tracks the event once per view setup, when the swipe handler is attached, not on each
        // swipe.
        adjustEventUtil.trackEvent("lwvnjw", null)

        ItemTouchHelper(object : SwipeHelper(binding.includeSocialList.recyclerView) {
            // Each swiped row gets a single delete button bound to that row's adapter position.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(deleteButton(position))
            }
        }).apply { attachToRecyclerView(binding.includeSocialList.recyclerView) }
    }

    private fun setupListAdapter() {
        // Must run before observers are registered, because updateFollowList uses this lateinit
        // adapter and would throw if it were unset.
        socialListAdapter = SocialListAdapter(ArrayList(), this)

        binding.includeSocialList.recyclerView.adapter = socialListAdapter
    }

    /**
     * A non-null item opens its detail screen with its id and public flag. A null item instead
     * offers the premium paywall.
     */
    override fun setItemClick(item: FollowPersonData?) {
        item?.apply {
            adjustEventUtil.trackEvent("ydoqkq", null)

            viewModel.trackClick(
                "view_added_profile",
                item.relationship,
                item.id
            )

            findNavController().navigate(
                R.id.action_socialFragment_to_socialDetailFragment,
                bundleOf("id" to this.id, "isPublic" to this.isPublicUser)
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

    private fun updateFollowList(item: FollowPersonDataList?) {
        item?.apply {
            // An empty list shows the placeholder layout; each branch hides the other layout.
            if (this.followings.isNotEmpty()) {
                binding.includeSocialList.nonFriendLl.visibility = View.GONE
                binding.includeSocialList.recyclerViewLL.visibility = View.VISIBLE
                // Reassigns the adapter each time, in case the RecyclerView was left without it.
                binding.includeSocialList.recyclerView.adapter = socialListAdapter
                socialListAdapter.setItems(
                    this.followings,
                    (this.maxProfileLimit + this.maxPublicFigureLimit) > (this.currentProfileCount + this.currentPublicFigureCount),
                    this.showPopup
                )
                infoMessage = this.info
            } else {
                binding.includeSocialList.recyclerViewLL.visibility = View.GONE
                binding.includeSocialList.nonFriendLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each profile type logs its own label through trackClick and opens its own add screen.
     */
    override fun onAddProfileSelected(userType: UserType) {
        adjustEventUtil.trackEvent("qzkmiw", null)

        when (userType) {
            UserType.ELLANO_USER -> {
                viewModel.trackClick("click_added_profile", "Friend")
                findNavController().navigate(R.id.action_socialFragment_to_addSocialFriendFragment)
            }
            UserType.FAMOUS_USER -> {
                viewModel.trackClick("click_added_profile", "Public Figure")
                findNavController().navigate(R.id.action_socialFragment_to_searchPublicUserFragment)
            }
            UserType.MANUEL_USER -> {
                viewModel.trackClick("click_added_profile", "Custom Profile")
                findNavController().navigate(R.id.action_socialFragment_to_addSocialPersonalizedFragment)
            }
        }
    }

    /**
     * Order matters: the adapter and click handlers exist before observers can deliver data, and
     * the swipe helper attaches after the RecyclerView has its adapter.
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
        // When the previous screen passes isAdded as true, the list is refetched even if
        // initExecuteService skipped fetching.
        arguments?.getBoolean("isAdded", false)?.let {
            if (it) viewModel.fetchFollowList()
        }
    }

    override fun showFollowListSelect(items: List<FollowPersonData>) {
        // Every item is unselected before the list reaches the dialog.
        items.filterNotNull().forEach { item -> item.isSelected = false }
        // isCancelable is false, so the dialog cannot be dismissed by back press or an outside
        // tap. It falls back to a blank message when no non-empty list has supplied info.
        FollowListSelectDialog.newInstance(infoMessage ?: "", items).apply {
            isCancelable = false
        }.show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    fun okClick(any: Any?) {

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSocialBinding.inflate(inflater, container, false)
}
