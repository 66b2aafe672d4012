package app.compatibility

import androidx.lifecycle.viewModelScope
import app.resources2.ResourceIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityMainFragment
import kotlinx.coroutines.launch
import network.ApiRequester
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
                dialog.fromCompatibility = true
                val fragmentManager = f.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
            1 -> f.analyticsTracker().logEventWithParam(
                "see_profilelist",
                null
            ).run { NavHostFragment.findNavController(f).navigate(ResourceIds.action_harmonyFragment_to_evroVexShowFragment, null, null) }
            2 -> {
                (p as FollowPersonDataList?)?.let {
                    f.mainViewModel().compatibilityState.followList.k(it)
                    f.showFollowList(it)
                }
            }
            3 -> NavHostFragment.findNavController(f).navigate(ResourceIds.compatibilityOnboardingFragment, null, null)
            // p must be a Boolean here; any other type throws ClassCastException.
            4 -> f.setLoading(p as Boolean)
            5 -> AppHelper.showMessage(f.requireContext(), p as String?, null, 6)
            6 -> {
                // Only true starts a reload; false does nothing.
                if (p as Boolean) {
                    f.setLoading(true)

                    with(f.getViewModel()) {
                        viewModelScope.launch {
                            state.i(true)
                            val result = ApiRequester.request(
                                dataRepository,
                                dataRepository.client,
                                HttpMethod.GET,
                                "/api/follow/list",
                                FollowPersonDataList::class.java,
                                null,
                                false,
                                false,
                                null,
                                120
                            )
                            // A failed result leaves loadingLiveData unchanged. state returns to
                            // false after either kind of result.
                            if (ApiResults.isSuccess(result)) {
                                loadingLiveData.k((result as SuccessResult).data)
                            }
                            state.i(false)
                        }
                    }

                    f.setLoading(false)
                }
            }
            else -> {
                val dialog = AddHarmonyDialog()
                dialog.listener = f
                dialog.fromCompatibility = true
                val fragmentManager = f.requireParentFragment().childFragmentManager
                dialog.show(fragmentManager, "HarmonyAddDialog")
            }
        }
    }
}
