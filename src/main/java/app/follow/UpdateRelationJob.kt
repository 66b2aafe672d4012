/*
 * Sends a PUT that changes the relation type toward one followed user, then on success reloads the
 * follow list.
 */
package app.follow

import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowViewModel
import kotlinx.coroutines.launch
import network.HttpMethod
import util.ApiResults

class UpdateRelationJob(
    private val viewModel: EvroVexShowViewModel,
    private val followUserId: String,
    private val relationType: Int
) {

    suspend fun update() {
        viewModel.state.postValue(true)

        val repo = viewModel.userRepository

        // followUserId "ab" with relationType 2 gives
        // "/api/follow/update-relation/ab?relationType=2".
        val url =
            String.format("/api/follow/update-relation/%s", followUserId) + "?relationType=$relationType"

        val result = repo.request(
            repo.client,
            HttpMethod.PUT,
            url,
            Any::class.java,
            HashMap()
        )

        if (ApiResults.isSuccess(result)) {
            // Reload the list after a successful update
            viewModel.viewModelScope.launch {
                // The reload is launched, not awaited, so the false posted below may land before
                // or after the fetch's own flag updates.
                FollowListFetchJob(viewModel).fetch()
            }
        }

        viewModel.state.postValue(false)
    }
}
