package app.compatibility

import androidx.lifecycle.viewModelScope
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityMainFragment
import kotlinx.coroutines.launch
import network.HttpMethod
import result.SuccessResult
import util.ApiResults
import androidx.navigation.fragment.NavHostFragment

/**
 * One callback class serves several fragment actions. kind picks the branch, and p carries that
 * branch's value, cast to the type the branch expects.
 */
class CompatibilityActions(
    val f: CompatibilityMainFragment,
    // Selects which fragment action this callback performs
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            // Kind 0 and any unlisted kind both open the add dialog on the parent fragment's child
            // manager, with this fragment as listener.
            0 -> {
                val dialog = AddHarmonyDialog()
                dialog.listener = f
                dialog.isFromRelationship = true
                val fragmentManager = f.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
            1 -> f.firebaseAnalytics.logEventWithParam(
                "see_profilelist",
                null
            ).run { NavHostFragment.findNavController(f).navigate(ResourceIds.action_harmonyFragment_to_evroVexShowFragment, null, null) }
            2 -> {
                (p as FollowPersonDataList?)?.let {
                    f.sharedDataViewModel.followList.value = it
                    f.showFollowList(it)
                }
            }
            3 -> NavHostFragment.findNavController(f).navigate(ResourceIds.compatibilityOnboardingFragment, null, null)
            // p must be a Boolean here; any other type throws ClassCastException.
            4 -> CompatibilityMainFragment.setLoadingState(f, p as Boolean)
            5 -> AppHelper.showToast(f.requireContext(), p as String?)
            6 -> {
                // Only true starts a reload; false does nothing.
                if (p as Boolean) {
                    CompatibilityMainFragment.setLoadingState(f, true)

                    with(f.viewModel) {
                        viewModelScope.launch {
                            state.postValue(true)
                            val result = dataRepository.request(
                                dataRepository.client,
                                HttpMethod.GET,
                                "/api/follow/list",
                                FollowPersonDataList::class.java
                            )
                            // A failed result leaves followListLiveData unchanged. state returns to
                            // false after either kind of result.
                            if (ApiResults.isSuccess(result)) {
                                followListLiveData.value = (result as SuccessResult).data as FollowPersonDataList
                            }
                            state.postValue(false)
                        }
                    }

                    CompatibilityMainFragment.setLoadingState(f, false)
                }
            }
            else -> {
                val dialog = AddHarmonyDialog()
                dialog.listener = f
                dialog.isFromRelationship = true
                val fragmentManager = f.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
        }
    }
}
