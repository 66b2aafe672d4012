package com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow

import analytics.EventTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import callbacks.ProfileTypeCallback
import com.ellano.app.model.compatibilityData.FollowDataType
import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.model.compatibilityData.FollowPersonData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFollowEditShowBinding
import app.helpers.DateUtils
import evrovex.FollowCategoryAdapter
import evrovex.EvroVexBaseFragment
import evrovex.FollowUserAdapter
import kotlinx.coroutines.launch
import profiles.ProfileType
import com.ellano.app.R
import utils.ViewExtensions
import androidx.navigation.fragment.NavHostFragment

/**
 * Lists followed profiles in category groups, with a count, the list refresh date and entry points
 * for adding profiles.
 */
@AndroidEntryPoint
class EvroVexShowFragment(private val screenName: String = "harmony_user_list") :
    EvroVexBaseFragment<FragmentFollowEditShowBinding>(), ProfileTypeCallback {
    val viewModel: EvroVexShowViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFollowEditShowBinding {
        val inflate = FragmentFollowEditShowBinding.inflate(inflater, container, false)
        return inflate
    }

    /**
     * Snapshot of mainViewModel.followList taken in setupView; later changes to that LiveData are
     * not picked up here.
     */
    var followPersonDataList: FollowPersonDataList? = null
    var selectedIndex = 0
    override fun setupView() {
        followPersonDataList = mainViewModel.followList.value
        ViewExtensions.setOnClickAction(binding.toolbar.imgViewClose) {
            findNavController().navigateUp()
        }
        binding.toolbar.title.text = getString(R.string.friend_list)
        binding.toolbar.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_info, 0
        )
        binding.toolbar.title.compoundDrawablePadding = 30
        ViewExtensions.setOnClickAction(binding.toolbar.title) {
            showHarmonyViewDialog(requireContext())
        }
        // With no follow data, neither the category list nor the user list gets an adapter.
        followPersonDataList?.let {
            val buildFollowList = buildFollowList(it)
            binding.rlCategory.adapter = FollowCategoryAdapter(followUserList = buildFollowList, callback = this)
            // Opens on the PUBLIC_FIGURE group; buildFollowList always puts it at index 0, so the
            // loop stops on the first pass.
            lifecycleScope.launch {
                val list = buildFollowList
                val callback = this@EvroVexShowFragment
                val followUserList = buildFollowList
                for (i in list.indices) {
                    val evroVexData = followUserList[i]
                    if (evroVexData.followPersonDataType == FollowDataType.PUBLIC_FIGURE) {
                        callback.updateCountText(items = evroVexData.users, isDeleted = false)
                        callback.toggleEmptyState(isPublicUser = true)
                        callback.updateAdapter(list = evroVexData.users)
                        break
                    }
                }
            }
        }
        // A null or empty refresh date hides the whole date row.
        if (followPersonDataList?.refreshDate.isNullOrEmpty()) {
            binding.refresDateLayout.visibility = View.GONE
        } else {

            val date = followPersonDataList?.refreshDate?.let {
                DateUtils.formatFollowListDate(it)
            }

            binding.refresDate.setText(date)

        }
        viewModel.userLiveData.observe(viewLifecycleOwner) { list ->
            updateAdapter(list = list)
        }
    }

    /**
     * Order is fixed: public, then non-public (both always present, even if empty), then one entry
     * per deleted user holding just that user. Null entries are skipped. E.g. 2 public, 1 private,
     * 2 deleted gives 4 entries.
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

    fun updateCountText(items: List<FollowPersonData>, isDeleted: Boolean) {
        // items must not be empty; its first element decides which counter is shown.
        val firstItem = items[0]
        val isMaxLimit: Int?
        val currentCount: Int?

        if (isDeleted) {
            binding.txtViewCountText.text = getString(R.string.harmony_deleted_user)
            binding.txtViewCount.text = "${items.size}"
            return
        }
        binding.txtViewCountText.text = getString(R.string.friends_public_figure)
        // E.g. 3 of a limit of 5 shows as "3/5".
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
     * true shows the list and hides the add prompt; false does the opposite.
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

    fun updateAdapter(list: List<FollowPersonData>) {
        val adapter = binding.listFollow.adapter
        // Reuses an existing adapter; a new one is built only when follow data exists, otherwise
        // the list is left without an adapter.
        when (adapter) {
            is FollowUserAdapter -> {

                adapter.items = list
                adapter.notifyDataSetChanged()
            }

            else -> {
                val callback = this
                val followUserList = followPersonDataList?.let { getFollowList ->
                    FollowUserAdapter(
                        items = list,
                        callback = callback,
                        showPopUp = getFollowList.showPopup
                    )
                }

                binding.listFollow.adapter = followUserList
            }
        }
    }

    /**
     * Logs the choice, then navigates by profile type; any other type only logs.
     */
    override fun onProfileTypeSelected(profileType: ProfileType) {
        val userId = mainViewModel.userInfo.value?.id

        EventTracker.trackEvent("qzkmiw", userId)
        analyticsLogger.logEvent(
            "success_add_profile",
            mapOf(Pair("profile_type", profileType.name))
        )
        when (profileType) {
            ProfileType.ELLANO_USER -> {
                viewModel.logEvent("click_add_profile", "EllanoUser", null)
                NavHostFragment.findNavController(this)
                    .l(R.id.addTorsaVia, null, null)
            }

            ProfileType.MANUEL_USER -> {
                viewModel.logEvent("click_add_profile", "friend", null)
                NavHostFragment.findNavController(this)
                    .l(R.id.socialProfileFragment, null, null)

            }

            ProfileType.FAMOUS_USER -> {
                viewModel.logEvent("click_add_profile", "PublicFigure", null)
                NavHostFragment.findNavController(this)
                    .l(R.id.addPublicFigureFragment, null, null)
            }
            else -> {

            }
        }
        // Clears the shown list after every selection, whatever the type.
        updateAdapter(list = ArrayList())
    }
    override fun getScreenName(): String {
        return screenName
    }
}
