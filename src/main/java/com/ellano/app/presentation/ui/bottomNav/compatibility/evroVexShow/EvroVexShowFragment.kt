/*
 * Shows the user's followed profiles grouped by kind, using the follow list held in the shared
 * view model. buildFollowList turns that list into groups: public figures, other profiles, and one
 * group per deleted user. FollowTypeAdapter shows those groups, and loadFollowList opens the first
 * one. Profiles shown in the list come from the view model's userLiveData through updateAdapter. A
 * reloaded follow list goes through EvroVexClickListener kind 2. The fragment is the
 * AddProfileListener for both adapters. Choosing a profile type logs analytics and navigates to
 * the matching add screen.
 */
package com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow

import app.analytics.AnalyticsEvents
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import listener.AddProfileListener
import com.ellano.app.model.compatibilityData.FollowDataType
import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFollowEditShowBinding
import app.helpers.DateUtils
import app.follow.FollowTypeAdapter
import app.evrovex.EvroVexBaseFragment
import app.follow.FollowPersonAdapter
import app.follow.EvroVexClickListener
import app.follow.loadFollowList
import kotlinx.coroutines.launch
import app.search.UserType
import com.ellano.app.R
import app.ui.dialog.AppHelper
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class EvroVexShowFragment(override val screenName: String = "harmony_user_list") :
    EvroVexBaseFragment<FragmentFollowEditShowBinding>(), AddProfileListener {
    val viewModel: EvroVexShowViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowEditShowBinding {
        val inflate = FragmentFollowEditShowBinding.inflate(inflater, container, false)
        return inflate
    }

    /**
     * Snapshot taken in onViewReady; updateCountText and updateAdapter read counts, limits and
     * showPopup from it.
     */
    var followPersonDataList: FollowPersonDataList? = null
    var selectedIndex = 0
    override fun onViewReady() {
        followPersonDataList = sharedDataViewModel.followList.value
        AppHelper.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().navigateUp()
        }
        binding.toolbar.title.text = getString(R.string.friend_list)
        // Puts an info icon at the end of the title; tapping the title runs EvroVexClickListener
        // kind 1.
        binding.toolbar.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_info, 0
        )
        binding.toolbar.title.compoundDrawablePadding = 30
        // The add button runs EvroVexClickListener kind 3.
        AppHelper.setOnClickAction(binding.toolbar.title, EvroVexClickListener(this, 1))
        AppHelper.setOnClickAction(binding.addHarmony, EvroVexClickListener(this, 3))
        followPersonDataList?.let {
            val buildFollowList = buildFollowList(it)
            binding.rlCategory.adapter = FollowTypeAdapter(items = buildFollowList, listener = this)
            // Opens on the PUBLIC_FIGURE group, which buildFollowList always puts at index 0; an
            // empty group shows the add prompt.
            lifecycleScope.launch {
                loadFollowList(buildFollowList, this@EvroVexShowFragment, it)
            }
        }
        // isNullOrEmpty is also true when the whole list is null, so the refresh-date row is
        // hidden in that case too.
        if (followPersonDataList?.refreshDate.isNullOrEmpty()) {
            binding.refresDateLayout.visibility = View.GONE
        } else {

            val date = followPersonDataList?.refreshDate?.let {
                DateUtils.formatDate(it, true)
            }

            binding.refresDate.setText(date)

        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { list ->
            updateAdapter(list = list)
        }
        // The list loaded again after a relation change or a delete replaces the shown group.
        viewModel.followList.observe(viewLifecycleOwner) { EvroVexClickListener(this, 2).invoke(it) }
    }

    /**
     * Null entries are skipped. The public and non-public groups are always present, even when
     * empty. Example: followings [A public, B not public, null] and deletedUser [C, D] give
     * [PUBLIC(A), NON_PUBLIC(B), DELETED(C), DELETED(D)].
     */
    fun buildFollowList(followData: FollowPersonDataList): ArrayList<EvroVexData> {
        val publicFollowList = ArrayList<FollowPersonData>()
        val nonPublicFollowList = ArrayList<FollowPersonData>()
        followData.followings.forEach { person ->
            person?.let {
                if (it.isPublicUser) {
                    publicFollowList.add(it)
                } else {
                    nonPublicFollowList.add(it)
                }
            }
        }
        val combinedList = ArrayList<EvroVexData>(
            listOf(
                EvroVexData(FollowDataType.PUBLIC_FIGURE, publicFollowList),
                EvroVexData(FollowDataType.NON_PUBLIC_FIGURE, nonPublicFollowList)
            )
        )

        followData.deletedUser.forEach {
            it?.let {
                combinedList.add(EvroVexData(FollowDataType.DELETED_FIGURE, arrayListOf(it)))
            }
        }
        return combinedList
    }

    /**
     * items must hold at least one element. The deleted case shows a plain count. Otherwise the
     * first item's isPublicUser picks which counter and limit to show; for example,
     * currentPublicFigureCount 3 and maxPublicFigureLimit 5 show "3/5".
     */
    fun updateCountText(items: List<FollowPersonData>, isDeleted: Boolean) {
        val firstItem = items[0]
        val isMaxLimit: Int?
        val currentCount: Int?

        if (isDeleted) {
            binding.txtViewCountText.text = getString(R.string.harmony_deleted_user)
            binding.txtViewCount.text = "${items.size}"
            return
        }
        binding.txtViewCountText.text = getString(R.string.friends_public_figure)
        if (firstItem.isPublicUser) {
            currentCount = followPersonDataList?.currentPublicFigureCount
            isMaxLimit = followPersonDataList?.maxPublicFigureLimit
            binding.txtViewCount.text = "$currentCount/$isMaxLimit"
        } else {
            currentCount = followPersonDataList?.currentProfileCount
            isMaxLimit = followPersonDataList?.maxProfileLimit
            binding.txtViewCount.text = "$currentCount/$isMaxLimit"
        }
    }

    /**
     * true shows the list container and hides the add button, and false does the reverse.
     */
    fun toggleEmptyState(isPublicUser: Boolean) {
        if (isPublicUser) {
            binding.mainLl.visibility = View.VISIBLE
            binding.addHarmony.visibility = View.GONE
        } else {
            binding.mainLl.visibility = View.GONE
            binding.addHarmony.visibility = View.VISIBLE
        }
    }

    /**
     * Reuses an existing FollowPersonAdapter by swapping its items. Otherwise it creates a new
     * adapter only when followPersonDataList is set; with no list, the adapter is set to null.
     */
    fun updateAdapter(list: List<FollowPersonData>) {
        val adapter = binding.listFollow.adapter
        when (adapter) {
            is FollowPersonAdapter -> {

                adapter.items = list
                adapter.notifyDataSetChanged()
            }

            else -> {
                val callback = this
                val followUserList = followPersonDataList?.let { getFollowList ->
                    FollowPersonAdapter(
                        items = list,
                        listener = callback,
                        showPopup = getFollowList.showPopup
                    )
                }

                binding.listFollow.adapter = followUserList
            }
        }
    }

    /**
     * Logs the tracking event and the profile type before routing. The three handled types each
     * log their own click event and navigate to their add screen, and any other type only logs.
     */
    override fun onAddProfileSelected(profileType: UserType) {
        val userId = sharedDataViewModel.userVoLiveData.value?.id

        AnalyticsEvents.trackEvent("qzkmiw", userId)
        firebaseAnalytics.logEventWithParam(
            "success_add_profile",
            Pair("profile_type", profileType.name)
        )
        when (profileType) {
            UserType.ELLANO_USER -> {
                viewModel.logEvent("click_add_profile", "EllanoUser", null)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.addTorsaVia)
            }

            UserType.MANUEL_USER -> {
                viewModel.logEvent("click_add_profile", "friend", null)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.socialProfileFragment)

            }

            UserType.FAMOUS_USER -> {
                viewModel.logEvent("click_add_profile", "PublicFigure", null)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.addPublicFigureFragment)
            }
            else -> {

            }
        }
        // Clears the shown profiles once the add flow has been chosen.
        updateAdapter(list = ArrayList())
    }
}
