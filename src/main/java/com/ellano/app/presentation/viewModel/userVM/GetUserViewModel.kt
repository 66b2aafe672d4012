package com.ellano.app.presentation.viewModel.userVM

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.CoroutineScopeHolder
import app.common.Event
import app.garrilix.GarriLixRepository
import app.logging.core.Log2
import app.user.GetUserRepository
import com.ellano.app.model.garrilixData.basicPlanets.NatalChartVO
import com.ellano.app.model.mapper.ResponsePlanetsToVoMapper
import com.ellano.app.model.mapper.UserEntityToVoMapper
import com.ellano.app.model.userData.UserVO
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import result.ErrorResult
import result.SuccessResult
import userops.FetchBasicPlanetsRequest
import userops.FetchUserDetailRequest
import userops.UserLoadedHandler
import userops.UserViewModelAction
import javax.inject.Inject

/**
 * The signed-in user and the natal chart: loads the basic planets and the user detail, maps them
 * into [natalChart] and [userData], and hands them on to the paywall SDK and analytics
 * ([UserLoadedHandler]).
 */
@HiltViewModel
class GetUserViewModel @Inject constructor(
    val userRepository: GetUserRepository,
    val analyticsTracker: AnalyticsTracker,
    val coroutineScopeHolder: CoroutineScopeHolder,
    val astrologyRepository: GarriLixRepository
) : BaseViewModel() {

    val userMapper = UserEntityToVoMapper()
    val planetsMapper = ResponsePlanetsToVoMapper()

    val userData = MutableLiveData<UserVO>()
    val natalChart = MutableLiveData<NatalChartVO>()

    /** Fires once a load has been handled ([UserViewModelAction] kind 0). */
    val userLoadedEvent = MutableLiveData<Event<Unit>>()

    /**
     * Shows the progress and starts the load on viewModelScope ([UserViewModelAction] kind 1).
     */
    fun getUserDetail() {
        _showProgress.value = true
        UserViewModelAction(this, 1)()
    }

    /**
     * Fetches the chart and the user, then handles the chart first, so that the user's analytics
     * properties read the fresh signs; [onLoaded] runs after the user is handled. A failed user
     * request only hides the progress.
     */
    suspend fun runUserViewModelAction(onLoaded: () -> Unit) {
        val chart = FetchBasicPlanetsRequest(this)()
        val user = FetchUserDetailRequest(this)()
        val handleUser = {
            if (user is SuccessResult) {
                UserLoadedHandler(this, onLoaded, 1)(user)
            } else {
                _showProgress.value = false
            }
        }
        if (chart is SuccessResult) {
            UserLoadedHandler(this, handleUser, 0)(chart)
        } else {
            handleUser()
        }
    }

    /**
     * Runs [request] and hands a success to [onSuccess] and an error reply to [onError]; a thrown
     * exception is logged.
     */
    fun updateUser(
        request: suspend () -> Any?,
        onError: (ErrorResult) -> Unit,
        onSuccess: (SuccessResult) -> Unit,
        isLoading: Boolean
    ) {
        launchRequest(
            request,
            { result ->
                when (result) {
                    is SuccessResult -> onSuccess(result)
                    is ErrorResult -> onError(result)
                }
            },
            { e -> Log2.TREE_OF_SOULS.logThrowable(e) },
            isLoading
        )
    }

    fun logScreenEvent(eventName: String, param: Pair<String, Any?>?) {
        analyticsTracker.logEventWithParam(eventName, param)
    }
}
