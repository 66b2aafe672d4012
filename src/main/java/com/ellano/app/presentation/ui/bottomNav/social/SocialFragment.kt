/*
 * Shows the user's followed profiles as a swipe-to-delete list, with a horizontal carousel of
 * public figures above it, and routes taps to other screens or to confirmation dialogs. initView
 * resets the shared social data, asks SocialViewModel for figures and the follow list, and then
 * observes its LiveData, building a new adapter on each emission. The adapters and the add-friend
 * dialog call back into this fragment through the interfaces it implements. The eMail and
 * infoMessage fields carry values from one callback to a later one. A successful add triggers a
 * delayed reload of the follow list.
 */
package com.ellano.app.presentation.ui.bottomNav.social

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ellano.app.R
import com.ellano.app.databinding.FragmentSocialBinding
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.ui.appDialogs.SocialAddFriendDialog
import com.ellano.app.presentation.ui.appDialogs.dialogAdapter.AddFriendType
import com.ellano.app.presentation.ui.bottomNav.social.adapter.PopularPersonAdapter
import com.ellano.app.presentation.ui.bottomNav.social.adapter.SocialListAdapter
import com.ellano.app.presentation.viewModel.socialVM.SocialViewModel
import com.ellano.app.utils.SwipeHelper
import com.ellano.app.utils.UiHelper
import com.ellano.app.utils.UiHelper.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import e1.FollowUser
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o3.logEvent
import u.SocialScreenCallbacks

/**
 * Passes itself as the listener to SocialListAdapter, PopularPersonAdapter and
 * SocialAddFriendDialog, so its overrides run on their clicks; screenName defaults to "harmony".
 */
@AndroidEntryPoint
class SocialFragment(override val screenName: String = "harmony") : Hilt_SocialFragment<FragmentSocialBinding>(), SocialScreenCallbacks, SocialListAdapter.ItemClickListener, PopularPersonAdapter.ItemClickListener {

    private val viewModel: SocialViewModel by viewModels()
    /**
     * Mail of the public figure tapped last; the OK handler of that figure's dialog reads it to
     * post the figure.
     */
    private var eMail: String? = null

    /**
     * Copied from each non-empty follow list response and later passed to FollowListSelectDialog,
     * which gets an empty string if no list has arrived yet.
     */
    private var infoMessage: String? = null

    /**
     * Builds the red "Sil" underlay button for one swiped row; the row's user is looked up only
     * when OK is tapped, so the follow list current at that moment is used, and the safe calls
     * skip the delete if that list or its users is null.
     */
    private fun deleteButton(position: Int) : SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            requireContext(),
            "Sil",
            14.0f,
            android.R.color.holo_red_light,
            object : SwipeHelper.OnClickListener{
                override fun onClick() {

                    MainWarningDialog.create(
                        getString(R.string.delete_friend_desc, "30"),
                        null,
                        getString(R.string.main_cancel),
                        getString(R.string.info_ekle),
                        onOkClick = {

                            viewModel.followList.value?.users?.get(position)?.let {
                                viewModel.deleteFollowUser(it.id, it.name)
                            }
                        },
                        onCancelClick = {

                        }
                    ).show(requireParentFragment().childFragmentManager, "WarningDialog")
                }

            })
    }

    /**
     * Starts the figures request before observing; an empty list leaves the carousel's earlier
     * adapter and indicator unchanged.
     */
    private fun initPopular() {

        viewModel.getFigures()
        // Tapping the search field and tapping the whole card lead to the same search screen.
        binding.includePupuler.txtSearch.setOnClickListener {
            findNavController().navigate(R.id.action_socialFragment_to_searchFragment)

        }
        binding.includePupuler.root.setOnClickListener {
            findNavController().navigate(R.id.action_socialFragment_to_searchFragment)

        }

        viewModel.publicFigureList.observe(viewLifecycleOwner){
            if (it.size>0){

                binding.includePupuler.carouselRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.includePupuler.carouselRv.adapter = PopularPersonAdapter(it, this@SocialFragment)

                binding.includePupuler.circleIndicator.attachToRecyclerView(binding.includePupuler.carouselRv)
            }

        }

    }




    /**
     * Each swiped row gets exactly one underlay button, the delete action; the helper works only
     * once it is attached to the same recycler view it wraps.
     */
    private fun removeDeleteItem() {
        adjustEventUtil.track("lwvnjw")
        val swipeHelper: SwipeHelper =
            object : SwipeHelper(binding.includeSocialList.recyclerView) {
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {

                    return listOf(deleteButton(position))

                }
            }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.includeSocialList.recyclerView)
    }


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSocialBinding {
        return FragmentSocialBinding.inflate(inflater, container, false)
    }

    /**
     * Each of the three add types opens its own screen, then logs the same event name with a label
     * for that type.
     */
    override fun clickAddFriendType(type: AddFriendType) {
        adjustEventUtil.track("qzkmiw")
        when (type) {
            AddFriendType.MANUEL_USER -> {
                findNavController().navigate(R.id.action_socialFragment_to_socialInputFragment)
                viewModel.addDialogClickEvent("click_added_profile", "Custom Profile")
            }
            AddFriendType.ELLANO_USER -> {
                findNavController().navigate(R.id.action_socialFragment_to_socialFriendsFragment)
                viewModel.addDialogClickEvent("click_added_profile", "Friend")

            }
            AddFriendType.FAMOUS_USER -> {
                findNavController().navigate(R.id.action_socialFragment_to_searchFragment)
                viewModel.addDialogClickEvent("click_added_profile", "Public Figure")
            }
        }

    }

    /**
     * The four shared social values are set to null before any loading starts, so screens that
     * read them see no data from an earlier visit.
     */
    override fun initView() {

        sharedDataViewModel.socailTodayData.value = null
        sharedDataViewModel.socailWeeklyData.value = null
        sharedDataViewModel.socailCompatibilityData.value = null
        sharedDataViewModel.socailCompatibilitWeeklyyData.value = null
        initPopular()


        binding.toolbar.imgViewNotification.setOnSafeClickListener {
           findNavController().navigate(R.id.action_global_notificationFragment)

        }

        binding.txtViewFriendAdd.setOnSafeClickListener {

            firebaseAnalytics.logEvent("click_add_profile")

            SocialAddFriendDialog.create(this).show(requireParentFragment().childFragmentManager, "SocialAddFriendDialog")
        }

        // The follow list is requested once here; the observer below handles both this load and
        // later reloads.
        viewModel.executeFollowList()

        viewModel.followList.observe(viewLifecycleOwner) { response ->

            if (response != null && !response.users.isNullOrEmpty()) {

                // A response with at least one user shows the list and hides the empty state.
                // Example for the adapter's last argument: following 3 plus pending 2 is 5, which
                // is above limit 3 plus extra 1 (4), so true is passed.
                binding.includeSocialList.recyclerViewLL.visibility = View.VISIBLE
                binding.includeSocialList.nonFriendLl.visibility = View.GONE
                binding.includeSocialList.recyclerView.layoutManager = LinearLayoutManager(requireContext())

                // last argument: following plus pending exceeds the allowed limit
                binding.includeSocialList.recyclerView.adapter = SocialListAdapter(response.users, this@SocialFragment, response.isOwner,response.followingCount + response.pendingCount > response.followLimit + response.extraLimit)

                infoMessage = response.infoMessage
            } else {
                binding.includeSocialList.nonFriendLl.visibility = View.VISIBLE
                binding.includeSocialList.recyclerViewLL.visibility = View.GONE
            }
        }

        // The info text comes from the follow list value at tap time; nothing is shown while that
        // value is null.
        binding.includeSocialList.imgViewInfo.setOnClickListener {view ->
            viewModel.followList.value?.let {  response ->
                UiHelper.showInfoDialog(requireContext(),  response.infoMessage, this, view, R.color.color_5C8BFF, R.color.color_B0CFFF)
            }
        }

        removeDeleteItem()

        viewModel.message.observe(viewLifecycleOwner) {
            UiHelper.showToast(requireContext(), it)
        }

        // Every error is shown as a toast, but the premium screen opens only for the two listed
        // error types and only when the user is not at max level.
        viewModel.errorMessage.observe(viewLifecycleOwner) {

            UiHelper.showToast(requireContext(), it)

            if (viewModel.errorType.value != null && (viewModel.errorType.value == "no_active_subscription" || viewModel.errorType.value == "follow_limit_exceeded") && !sharedDataViewModel.userIsMaxLevel){
                findNavController().navigate(R.id.action_global_premiumFragment)
            }
        }

        // Checked on every initView call, so the premium screen can open each time this view is
        // created.
        if (showPremiumScreen("socail"))
            findNavController().navigate(R.id.action_global_premiumFragment)

        // Runs in the fragment's lifecycleScope: shows the loader, waits 350 ms, requests the
        // follow list again, then hides the loader.
        viewModel.isSuccessAdded.observe(viewLifecycleOwner){
            if (it){
                lifecycleScope.launch {
                    loadingShowDialog(true)
                    delay(350)
                    viewModel.executeFollowList()

                    loadingShowDialog(false)
                }
            }
        }


    }

    /**
     * A real user opens the detail screen with its id and isPublic flag; a null user opens a
     * prompt whose OK leads to the premium screen.
     */
    override fun setItemClick(user: FollowUser?) {

        if (user != null) {
            adjustEventUtil.track("ydoqkq")
            findNavController().navigate(R.id.action_socialFragment_to_friendDetailFragment, bundleOf("id" to user.id, "isPublic" to user.isPublic))
            viewModel.addDialogClickEvent("view_added_profile", user.name)
        }
        else{
            MainWarningDialog.create(getString(R.string.add_friend_desc),
                null,
                getString(R.string.main_cancel),
                getString(R.string.main_add_premium),
                onOkClick = {
                    findNavController().navigate(R.id.action_global_premiumFragment)
                },
                onCancelClick = {

                }
            ).show(requireParentFragment().childFragmentManager, "WarningDialog")

        }

    }

    /**
     * The name is formatted into the prompt text; the figure is posted only if OK is tapped, using
     * the mail stored in eMail.
     */
    override fun setPopularPersonItemClick(name: String?, mail: String) {

        MainWarningDialog.create(getString(R.string.populer_person_add_text).format(name),
            null,
            getString(R.string.main_cancel),
            getString(R.string.info_ekle),
            onOkClick = {

                eMail?.let { it1 ->     viewModel.postFigure(it1) }

                facebookEventUtil.log("celebrity_added", "celebrity_name" to name)

                firebaseAnalytics.logEvent(
                    "click_public_figures",
                    mapOf(
                        "request_screen" to "discover",
                        "profile_mail" to eMail,
                        "profile_name" to name
                    )
                )

            },
            onCancelClick = {

            }
        ).show(requireParentFragment().childFragmentManager, "WarningDialog")

        // Assigned after show returns, but the dialog's OK handler runs later, so by then eMail
        // holds this figure's mail.
        eMail = mail
    }

    /**
     * The dialog is shown with the tag "WarningDialog", the same tag the warning dialogs use.
     */
    override fun showFollowListSelect(users: List<FollowPersonData>) {
        FollowListSelectDialog.newInstance(infoMessage ?: "", users).show(requireParentFragment().childFragmentManager, "WarningDialog")
    }

    /**
     * Takes any value and does nothing.
     */
    fun okClick(value: Any?) {}

}
