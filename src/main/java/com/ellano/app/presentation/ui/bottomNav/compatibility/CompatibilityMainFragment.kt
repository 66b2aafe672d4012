package com.ellano.app.presentation.ui.bottomNav.compatibility

import ui.compatibility.list.FollowListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ScrollPickerBinding
import listener.AddProfileListener
import app.preferences.AppPreferences
import app.search.UserType
import app.ui.dialog.GlideImageLoader
import utils.ViewExtensions.setOnClickAction

@AndroidEntryPoint
class CompatibilityMainFragment(
    private val screenName: String = "harmony"
) : BaseBindingFragment<ScrollPickerBinding>(), AddProfileListener {

    val viewModel: CompatibilityViewModel by viewModels()

    override fun setupScreen() {
        // Defaults to true, so onboarding opens on the first visit only.
        val isShowOnbord = AppPreferences.preferences.getBoolean("is_show_compatibility_onboarding", true)
        if (isShowOnbord) {
            findNavController().navigate(R.id.compatibilityOnboardingFragment)
            // The flag is cleared before the onboarding result arrives, so the re-run of
            // setupScreen takes the else branch instead of navigating to onboarding again.
            AppPreferences.putValue(false, "is_show_compatibility_onboarding")
            // The onboarding screen reports back through this key
            setFragmentResultListener("requestKey") { _, _ ->
                setupScreen()
            }
        } else {
            viewProvider!!.imgViewInfo.setOnClickAction() {
                findNavController().navigate(R.id.compatibilityOnboardingFragment)
            }
            setupObservers()
            val shared = sharedViewModel()
            // Premium status is requested only when nothing is cached yet, so re-entering the
            // screen does not repeat the request.
            if (shared.premiumCacheManager.value == null) {
                shared.getPremium()
            }
            setupFollowEvents()
            setupNavigation()
            val activityBinding = viewProvider!!.toolbar
            setSupportActionBar(activityBinding)
            viewModel.fetchFollows()
            // Fetches a fresh list after a profile was added (isAdded) or when no user data is
            // cached. Otherwise the cached list renders straight away without waiting for a fetch.
            if (arguments?.getBoolean("isAdded", false) == true || sharedViewModel().userDataLiveData.value==null) {
                viewModel.fetchFollowList()
            } else {
                showFollowList(sharedViewModel().userDataLiveData.value!!)
            }

            val settingsBinding = viewProvider!!.includeShowHarmony
            GlideImageLoader.loadImage(
                imageView =settingsBinding.leftImageView,
                url = sharedViewModel().getAvatarUrl(),
                isCircle = true,
            )
            settingsBinding.rightImageView.setOnClickAction() {
            }
        }
    }

    private fun setupFollowEvents() {
        viewModel.followEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FollowStartEvent -> {
                    setLoadingState(this, true)
                }
                is FollowSuccessEvent -> {
                    setLoadingState(this, false)
                }
            }
        }
    }

    private fun setupNavigation() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                is NavigateToAction -> {
                    findNavController().navigate(navigation.actionId)
                }
                else -> {}
            }
        }
    }

    private fun setupObservers() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner) { errorMessage ->

        }
    }

    companion object {
        @JvmStatic
        fun setLoadingState(fragment: CompatibilityMainFragment, isLoading: Boolean) {
            val activity = fragment.viewProvider as ScrollPickerBinding
            activity.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE

            // ✅ Touch event'leri de etkilenir
            activity.loadingOverlay.isClickable = isLoading
            activity.loadingOverlay.isFocusable = isLoading

            // Menu item'ları
            val menu = fragment.hostActivity().getBottomNavigationView().menu
            // Every bottom navigation item stays disabled while loading is shown, so tabs cannot
            // be switched during a follow request.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.isEnabled = !isLoading
            }
        }
    }



    fun showFollowList(item: FollowPersonDataList) {
        val activity = viewProvider as ScrollPickerBinding
        val info = item.info
        val placeholderLayoutBinding = activity.includeHarmonyList
        // Example: 2 of 5 friend profiles and 1 of 3 public figures gives "<harmony_friend> ( 2/5
        // )  & <populer_person_add> ( 1/3 ) ".
        placeholderLayoutBinding.tvTitle.text =
            getString(R.string.harmony_friend) + " ( " + item.currentProfileCount + "/" + item.maxProfileLimit + " )  & " +getString(R.string.populer_person_add)+ " ( " + item.currentPublicFigureCount + "/" + item.maxPublicFigureLimit + " ) "


        // With no followings, both the edit entry and the list are hidden. The add-profile button
        // stays available.
        if (item.followings.isEmpty()) {
            placeholderLayoutBinding.editReview.visibility = View.GONE
            placeholderLayoutBinding.followRecyclerView.visibility = View.GONE
        } else {
            placeholderLayoutBinding.editReview.visibility = View.VISIBLE
            placeholderLayoutBinding.followRecyclerView.visibility = View.VISIBLE

            val followAdapter = FollowListAdapter(item.followings, this@CompatibilityMainFragment,item.showPopup)
            placeholderLayoutBinding.followRecyclerView.adapter = followAdapter
        }
        // friend_added becomes true once at least one profile is counted, for example when
        // currentProfileCount is 1.
        analyticsTracker().setUserProperties(mapOf(
            "friend_added" to (item.currentProfileCount>0),
        ))
        placeholderLayoutBinding.addNewProfile.setOnClickAction() {
            showAddProfileDialog(requireContext(),placeHolderItems =0) { userType->
                onAddProfileSelected(userType)
            }
        }
        placeholderLayoutBinding.editReview.setOnClickAction(){
            // The edit entry skips the type dialog and goes straight to the public-figure flow.
            onAddProfileSelected(UserType.FAMOUS_USER)
        }
    }


    override fun getScreenName(): String {
        return screenName
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ScrollPickerBinding {
        return ScrollPickerBinding.inflate(inflater, parent, false)
    }

    override fun onAddProfileSelected(userType: UserType) {
        val currentUserId = sharedViewModel().userVoLiveData.value?.id
        // currentUserId is null when no user data has loaded yet. The event is still sent with the
        // null id.
        eventTracker.trackEvent("qzkmiw",currentUserId)
        // Both events are sent before the type check, so they are logged even for types that the
        // when below ignores.
        analyticsTracker().logEvent("success_add_profile", mapOf("profile_type" to userType.name))
        when(userType){
            UserType.ELLANO_USER->{
                viewModel.trackClick("click_add_profile","EllanoUser")
                findNavController().navigate(R.id.action_addTorsaVia_to_updateProfileFragment)
            }
            UserType.MANUEL_USER->{
                viewModel.trackClick("click_add_profile","friend")
                findNavController().navigate(R.id.action_socialFragment_to_socialProfileFragment)
            }
            UserType.FAMOUS_USER->{
                viewModel.trackClick("click_add_profile","PublicFigure")
                findNavController().navigate(R.id.action_socialFragment_to_addPublicFigureFragment)
            }

            else -> {}
        }
    }
}
