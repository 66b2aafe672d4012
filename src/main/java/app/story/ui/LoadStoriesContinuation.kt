/*
 * Fetches stories from the "/api/astrology/stories" endpoint through the view model's repository
 * and publishes them to storyList with unseen stories first. The view model's state is set true
 * before the request and false after the response has been handled.
 */
package app.story.ui

import com.ellano.app.presentation.ui.bottomNav.home.story.StoryViewModel
import com.alnozo.storymodule.data.Story
import com.alnozo.storymodule.data.StoryResponseData

import network.HttpMethod

import result.SuccessResult

import util.ApiResults
/**
 * Suspending, so it must run inside a coroutine.
 */
suspend fun loadStories(viewModel: StoryViewModel) {
    viewModel.state.setValue(true)
    val rawResp = viewModel.storyRepository.request(
        viewModel.storyRepository.apiService,
        HttpMethod.GET,
        "/api/astrology/stories",
        StoryResponseData::class.java
    )
    // When the request fails, storyList keeps its previous value.
    if (ApiResults.isSuccess(rawResp)) {
        // The success result's data must be a StoryResponseData, or the cast throws.
        val data = (rawResp as SuccessResult).data as StoryResponseData
        // Stories not seen yet come first
        val comparator = Comparator<Story> { a, b ->
            val aSeen = a.isSeen ?: false
            // A null isSeen counts as unseen.
            val bSeen = b.isSeen ?: false
            if (!aSeen && bSeen) -1
            else if (aSeen && !bSeen) 1
            else 0
        }
        // sortedWith is stable, so the server order is kept within each group: [seen A, unseen B,
        // seen C, unseen D] becomes [B, D, A, C]. A null story list publishes an empty list.
        val sorted = data.stories.orEmpty().sortedWith(comparator)
        viewModel.storyList.setValue(sorted)
    }
    viewModel.state.setValue(false)
}
