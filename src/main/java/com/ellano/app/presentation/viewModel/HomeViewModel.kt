package com.ellano.app.presentation.viewModel

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.ellano.app.model.birthdayData.BirthdayData
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.DailyDayType
import com.ellano.app.model.homeData.HomeSubContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ellano.app.utils.SingleLiveEvent
import app.state.LoadedState
import app.brabetia.HomeDataRefresher
import androidx.lifecycle.viewModelScope
import com.ellano.app.model.dailyData.HomeMergeData
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
  val homeRepository: LoadedState,
  val firebaseAnalytics: AnalyticsTracker
) : BaseViewModel() {

  val contentFlow = homeRepository.successNotifier

  /**
   * These fields live in the ViewModel, so they survive configuration changes of the screen using
   * it.
   */
  var subContent: HomeSubContent? = null
  var items: List<Any>? = null
  var cardContent: CardContentData? = null
  var currentTabIndex = 0
  var cachedItems: ArrayList<Any>? = null

  private val daysLiveData = MutableLiveData<HomeMergeData>()
  val days = daysLiveData
  /**
   * Starts on today, using the index defined by DailyDayType.TODAY.
   */
  var selectedDayIndex = DailyDayType.TODAY.index

  /** The birthday check's outcome; home opens the greeting when it says so. */
  val birthdayState = SingleLiveEvent<BirthdayData>()

  /**
   * Loads the five home sections at once and posts them together on days; state is true while it
   * runs.
   */
  fun refresh() {
    state.value = true
    viewModelScope.launch { HomeDataRefresher(this@HomeViewModel).refresh() }
  }

}
