/*
 * After a short pause, either shows the first section's followed people in a new adapter with
 * their count, or switches to the empty state if that section has none.
 */
package app.follow

import com.ellano.app.model.compatibilityData.EvroVexData
import com.ellano.app.model.compatibilityData.FollowPersonDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.evroVexShow.EvroVexShowFragment
import kotlinx.coroutines.delay

/**
 * Fills the first section from evroVexData[0]. An empty evroVexData throws
 * IndexOutOfBoundsException.
 */
suspend fun loadFollowList(
    evroVexData: List<EvroVexData>,
    fragment: EvroVexShowFragment,
    followPersonDataList: FollowPersonDataList
) {
    // delay is cancellable, so if the calling coroutine is cancelled during these 200 ms, nothing
    // below runs.
    delay(200)

    val hasFollowList = evroVexData[0].followList.isNotEmpty()
    if (hasFollowList) {
        fragment.toggleEmptyState(true)

        val followAdapter =
            FollowPersonAdapter(evroVexData[0].followList, fragment, followPersonDataList.showPopup)
        fragment.binding.listFollow.adapter = followAdapter
        fragment.updateCountText(evroVexData[0].followList, false)
    } else {
        fragment.toggleEmptyState(false)
    }
}
