/*
 * Runs the compatibility screen. On the first visit it opens onboarding, clears the flag and
 * rebuilds itself when that screen posts a result. Later visits wire the view model's LiveData to
 * handlers, load public figures and the follow list, and fill the header and list. The follow list
 * comes from the network, or from the copy cached in the shared view model when one exists and the
 * isAdded argument is not true. setLoadingState blocks the overlay and the bottom menu together,
 * and onAddProfileSelected turns a chosen profile kind into analytics and a navigation.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility

import ui.compatibility.list.FollowListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import app.compatibility.CompatibilityActions
import app.compatibility.ObserverAdapter
import com.ellano.app.R
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.FragmentCompatibilityMainBinding
import listener.AddProfileListener
import app.preferences.AppPreferences
import app.analytics.AnalyticsEvents
import app.search.UserType
import app.ui.dialog.GlideImageLoader
import app.ui.dialog.AppHelper.setClickAction

@AndroidEntryPoint
class CompatibilityMainFragment(
    override val screenName: String = "harmony"
) : ViewBindingFragment<FragmentCompatibilityMainBinding>(), AddProfileListener {

    /**
     * viewModels() scopes this view model to the fragment, so it lives as long as the fragment,
     * not just its view.
     */
    val viewModel: CompatibilityViewModel by viewModels()

    override fun setupViews() {
        // The flag defaults to true, so onboarding shows until the false value is stored just
        // below, and after that it never shows again.
        val isShowOnbord = AppPreferences.preferences.getBoolean("is_show_compatibility_onboarding", true)
        if (isShowOnbord) {
            findNavController().navigate(R.id.compatibilityOnboardingFragment)
            AppPreferences.putValue(false, "is_show_compatibility_onboarding")
            // The onboarding screen reports back through this key
            setFragmentResultListener("requestKey") { _, _ ->
                setupViews()
            }
        } else {
            // This branch runs only after onboarding was seen; the binding!! calls assume the view
            // still exists.
            binding!!.imgViewInfo.setClickAction(CompatibilityActions(this, 3))
            setupObservers()
            val shared = sharedDataViewModel
            // Premium info is requested only when the cache has none, so returning to the screen
            // does not refetch it.
            if (shared.premiumCacheManager.premiumInfo == null) {
                shared.getPremium()
            }
            setupFollowEvents()
            setupNavigation()
            mainActivity.setSupportActionBar(binding!!.toolbar)
            // The public figures load on their own coroutine, separate from the follow list
            // handled below.
            viewModel.fetchFollows()
            // Example: with isAdded true, the list is fetched even if a cached copy exists; with
            // isAdded missing and a cached list, the cache is shown and no request is sent.
            if (arguments?.getBoolean("isAdded", false) == true || sharedDataViewModel.followList.value==null) {
                viewModel.fetchFollowList()
            } else {
                // The !! holds because a null cached list took the fetch branch.
                showFollowList(sharedDataViewModel.followList.value!!)
            }

            val showHarmonyBinding = binding!!.includeShowHarmony
            // Shows the current user's avatar as a circle on the left of the harmony header.
            GlideImageLoader.loadImage(
                view = showHarmonyBinding.leftImageView,
                url = sharedDataViewModel.getAvatarUrl(),
                isCircle = true,
            )
            showHarmonyBinding.rightImageView.setClickAction(CompatibilityActions(this, 0))
        }
    }

    private fun setupFollowEvents() {
        // The request state of the view model shows and hides the loading overlay.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(4, CompatibilityActions(this, 4)))
    }

    private fun setupNavigation() {
        // Once a public figure is followed, the list is fetched again.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ObserverAdapter(6, CompatibilityActions(this, 6)))
    }

    private fun setupObservers() {
        // The fetched follow list is cached in the shared view model and shown.
        viewModel.followListLiveData.observe(viewLifecycleOwner, ObserverAdapter(2, CompatibilityActions(this, 2)))
        viewModel.messageEvents.observe(viewLifecycleOwner, ObserverAdapter(5, CompatibilityActions(this, 5)))
    }

    companion object {
        @JvmStatic
        fun setLoadingState(fragment: CompatibilityMainFragment, isLoading: Boolean) {
            // Calls made while the binding is null change nothing, and that includes the menu.
            val binding = fragment.binding ?: return
            // A clickable, visible overlay consumes touches, so the content under it cannot be
            // used while loading.
            binding.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE

            // ✅ Touch event'leri de etkilenir
            binding.loadingOverlay.isClickable = isLoading
            binding.loadingOverlay.isFocusable = isLoading

            // Menu item'ları
            val menu = fragment.mainActivity.bottomNav.menu
            // Every bottom menu item is disabled while loading and enabled again by the false
            // call, so the user cannot switch tabs mid-request.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.isEnabled = !isLoading
            }
        }
    }



    fun showFollowList(item: FollowPersonDataList) {
        val harmonyListBinding = binding!!.includeHarmonyList
        // Example: counts 2 of 5 profiles and 1 of 3 figures give "<harmony_friend> ( 2/5 )  &
        // <populer_person_add> ( 1/3 ) ".
        harmonyListBinding.tvTitle.text =
            getString(R.string.harmony_friend) + " ( " + item.currentProfileCount + "/" + item.maxProfileLimit + " )  & " +getString(R.string.populer_person_add)+ " ( " + item.currentPublicFigureCount + "/" + item.maxPublicFigureLimit + " ) "


        // With no followings, the edit entry and the list are hidden; any earlier adapter stays
        // attached but unseen.
        if (item.followings.isEmpty()) {
            harmonyListBinding.editReview.visibility = View.GONE
            harmonyListBinding.followRecyclerView.visibility = View.GONE
        } else {
            harmonyListBinding.editReview.visibility = View.VISIBLE
            harmonyListBinding.followRecyclerView.visibility = View.VISIBLE

            // A new adapter is built on each call, so every refresh replaces the whole list.
            val followAdapter = FollowListAdapter(item.followings, this@CompatibilityMainFragment,item.showPopup)
            harmonyListBinding.followRecyclerView.adapter = followAdapter
        }
        // The property is "true" once any profile is counted and "false" at zero; public figures
        // do not count.
        firebaseAnalytics.setUserProperty("friend_added", (item.currentProfileCount>0).toString())
        // The add button opens the dialog of profile kinds, which answers through onAddProfileSelected.
        harmonyListBinding.addNewProfile.setClickAction(CompatibilityActions(this, 0))
        // The edit entry opens the follow list for editing.
        harmonyListBinding.editReview.setClickAction(CompatibilityActions(this, 1))
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompatibilityMainBinding {
        return FragmentCompatibilityMainBinding.inflate(inflater, container, false)
    }

    override fun onAddProfileSelected(userType: UserType) {
        val currentUserId = sharedDataViewModel.userVoLiveData.value?.id
        // The id is null when the user data has not loaded yet.
        AnalyticsEvents.trackEvent("qzkmiw",currentUserId)
        firebaseAnalytics.logEventWithParam("success_add_profile", "profile_type" to userType.name)
        // Any other user type reaches else, so only the two analytics events above are logged and
        // no navigation happens.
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
