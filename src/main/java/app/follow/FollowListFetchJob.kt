/*
 * Loads the follow list for EvroVexShowViewModel, keeping its state flag true while the request
 * runs and storing the parsed FollowPersonDataList only on success.
 */
package app.follow

import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

class FollowListFetchJob(
    private val viewModel: EvroVexShowViewModel
) {

    suspend fun fetch() {
        viewModel.state.postValue(true)

        val repo = viewModel.userRepository

        val result = repo.request(
            repo.client,
            HttpMethod.GET,
            "/api/follow/list",
            FollowPersonDataList::class.java)

        if (ApiResults.isSuccess(result)) {
            // Setting value must happen on the main thread; a failed request leaves the previous
            // list in place.
            viewModel.followList.value =
                (result as SuccessResult).data as FollowPersonDataList
        }

        viewModel.state.postValue(false)
    }
}
