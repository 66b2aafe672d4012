/*
 * Marks content as a favourite: setFavorite runs the repository call in viewModelScope and posts
 * its returned value to addRequestState as a one-shot event.
 */
package com.ellano.app.presentation.viewModel.favVM

import app.analytics.AnalyticsTracker
import com.ellano.app.utils.SingleLiveEvent
import app.fav.SetFavRepository
import androidx.lifecycle.viewModelScope
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SetFavViewModel @Inject constructor(
    private val favRepository: SetFavRepository,
    private val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

    private val favParams = HashMap<String, Any?>()

    val addRequestState = SingleLiveEvent<Any?>()
    /**
     * The repository's own object, so observers here see whatever the repository sets on it.
     */
    val removeRequestState = favRepository.removeRequestState

    fun setFavorite(contentTitle: String, contentText: String, contentId: Long?) {
        viewModelScope.launch { addRequestState.postValue(favRepository.setFavorite(contentTitle, contentText, contentId)) }
    }

}
