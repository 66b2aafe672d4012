package app.follow

import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

class FollowListFetchJob(
    private val viewModel: EvroVexShowViewModel
) {

    /**
     * Shows the progress state for the whole request and clears it afterwards, whether or not the
     * request succeeded.
     */
    suspend fun fetch() {
        viewModel.state.postValue(true)

        val repo = viewModel.userRepository

        val result = repo.execute(
            client = repo.httpClient,
            method = HttpMethod.GET,
            url = "/api/follow/list",
            responseClass = FollowPersonDataList::class.java)

        // On failure followList keeps its previous value.
        if (ApiResults.isSuccess(result)) {
            viewModel.followList.value =
                (result as SuccessResult<FollowPersonDataList>).data
        }

        viewModel.state.postValue(false)
    }
}
