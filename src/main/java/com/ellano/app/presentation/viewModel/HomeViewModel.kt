package com.ellano.app.presentation.viewModel

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.DailyDayType
import com.ellano.app.model.homeData.HomeSubContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ellano.app.utils.SingleLiveEvent
import app.state.LoadedState

@HiltViewModel
class HomeViewModel @Inject constructor(
  val homeRepository: LoadedState,
  val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

  val contentFlow = homeRepository.contentEvent

  /**
   * These fields live in the ViewModel, so they survive configuration changes of the screen using
   * it.
   */
  var subContent: HomeSubContent? = null
  var items: List<Any>? = null
  var cardContent: CardContentData? = null
  var currentTabIndex = 0
  var cachedItems: ArrayList<Any>? = null

  private val daysLiveData = MutableLiveData<Any>()
  val days = daysLiveData
  /**
   * Starts on today, using the index defined by DailyDayType.TODAY.
   */
  var selectedDayIndex = DailyDayType.TODAY.index

  val sessionState = SingleLiveEvent<Int>()

}
