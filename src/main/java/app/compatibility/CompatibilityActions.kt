/*
 * Maps one fragment callback to one action on CompatibilityMainFragment; the kind given at
 * construction fixes which branch every invoke call runs. Branches open the add dialog, navigate,
 * store and show a follow list, toggle loading, show a toast, or refetch the follow list through
 * the fragment's view model. Only branches 2, 4, 5 and 6 read the passed value.
 */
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
 * One callback class serves several fragment actions. kind picks the branch, and value carries that
 * branch's value, cast to the type the branch expects.
 */
class CompatibilityActions(
    val fragment: CompatibilityMainFragment,
    // Selects which fragment action this callback performs
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 and any kind outside 0..6 run the same steps; requireParentFragment throws if
            // the fragment has no parent fragment.
            0 -> {
                val dialog = AddHarmonyDialog()
                dialog.listener = fragment
                dialog.isFromRelationship = true
                val fragmentManager = fragment.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
            // run is chained on the logging call's result without a null check, so navigation
            // follows the logged event whatever that call returns.
            1 -> fragment.firebaseAnalytics.logEventWithParam(
                "see_profilelist",
                null
            ).run { NavHostFragment.findNavController(fragment).navigate(ResourceIds.action_harmonyFragment_to_evroVexShowFragment, null, null) }
            // A null value does nothing, while a non-null value of another type throws
            // ClassCastException. The shared view model is updated before the fragment renders the
            // list.
            2 -> {
                (value as FollowPersonDataList?)?.let {
                    fragment.sharedDataViewModel.followList.value = it
                    fragment.showFollowList(it)
                }
            }
            3 -> NavHostFragment.findNavController(fragment).navigate(ResourceIds.compatibilityOnboardingFragment, null, null)
            // value must be a Boolean here; any other type throws ClassCastException.
            4 -> CompatibilityMainFragment.setLoadingState(fragment, value as Boolean)
            // A null message is passed on as null, while a non-String value throws.
            5 -> AppHelper.showToast(fragment.requireContext(), value as String?)
            6 -> {
                // false skips the whole refetch; null or a non-Boolean value throws.
                if (value as Boolean) {
                    CompatibilityMainFragment.setLoadingState(fragment, true)

                    with(fragment.viewModel) {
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
                                // viewModelScope resumes on the main dispatcher after the request,
                                // so value can be set directly here.
                                followListLiveData.value = (result as SuccessResult).data as FollowPersonDataList
                            }
                            state.postValue(false)
                        }
                    }

                    // launch returns without waiting, so this clears loading as soon as the
                    // coroutine starts; only state tracks the request itself.
                    CompatibilityMainFragment.setLoadingState(fragment, false)
                }
            }
            else -> {
                val dialog = AddHarmonyDialog()
                dialog.listener = fragment
                dialog.isFromRelationship = true
                val fragmentManager = fragment.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
        }
    }
}
