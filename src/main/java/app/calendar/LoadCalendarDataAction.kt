/*
 * Loads one month of calendar data for the view model's selected date by starting six requests
 * concurrently in the given scope. It then turns their results into a single view state. If any
 * result is an ErrorResult, the outcome is a CalendarErrorState. Otherwise each success payload is
 * cast to its entity type, mapped, and merged by calendarDataMerger into a CalendarSuccessState.
 * All state lives on the view model, which supplies the date, config and mappers and receives the
 * resulting state.
 */
package app.calendar

import com.ellano.app.model.ErrorResponseData
import com.ellano.app.model.calendarData.categories.CalendarCategoryListEntity
import com.ellano.app.model.calendarData.moon.MoonPhasesEntityList
import com.ellano.app.model.calendarData.moon.MoonSignInfoListEntity
import com.ellano.app.model.calendarData.moon.MoonTypeListEntity
import com.ellano.app.model.calendarData.premiumContent.CalendarPremiumEntity
import com.ellano.app.model.calendarData.regularContent.CalendarRegularEntity
import com.ellano.app.model.mapper.calendar.CalendarCategoryEntityToCalendarCategoryVoMapper
import com.ellano.app.model.mapper.calendar.CalendarContentMapper
import com.ellano.app.model.mapper.calendar.CalendarPremiumContentMapper
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import result.ErrorResult
import result.SuccessResult
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Keeps no state of its own, so each call works only through the view model passed in.
 */
class LoadCalendarDataAction(
    private val viewModel: CalendarViewModel
) {

    /**
     * Suspends until every request has completed. Any exception thrown while awaiting, casting or
     * mapping becomes an error state instead of propagating.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val selectedDate = viewModel.selectedDate
            // The month bounds are sent twice, as start/end and as startDate/endDate, with
            // identical values. For a date in a 30-day month, both pairs run from day 1 to day 30
            // in ISO form. categoryIds always holds the single value 0.
            val parameter = hashMapOf<String, Any>(
                "start" to selectedDate.withDayOfMonth(1).toString(),
                "end" to
                        selectedDate.with(TemporalAdjusters.lastDayOfMonth()).toString(),
                "startDate" to
                        selectedDate.withDayOfMonth(1).toString(),
                "endDate" to
                        selectedDate.with(TemporalAdjusters.lastDayOfMonth()).toString(),
                "categoryIds" to arrayListOf(0)
            )

            // All six async blocks start before the first await, so the loads run concurrently.
            // Awaiting them in a fixed order afterwards only waits and does not serialize them.
            val categoriesDeferred =
                scope.async { viewModel.loadCategories(this) }
            val moonTypesDeferred =
                scope.async { viewModel.loadMoonTypes(parameter)(this) }
            val moonPhasesDeferred =
                scope.async { viewModel.loadMoonPhases(parameter)(this) }
            val moonSignInfoDeferred =
                scope.async { viewModel.loadMoonSignInfo(parameter)(this) }
            val premiumDeferred =
                scope.async { viewModel.loadPremiumCalendar(parameter)(this) }
            val regularDeferred =
                scope.async { viewModel.loadRegularCalendar(parameter)(this) }

            val premiumPageResult = premiumDeferred.await()
            val categoriesResult = categoriesDeferred.await()
            val moonsTypesResult = moonTypesDeferred.await()
            val moonPhasesResult = moonPhasesDeferred.await()
            val moonSignInfoResult = moonSignInfoDeferred.await()
            val calendarPageResult = regularDeferred.await()

            // The order of this list sets error priority. If both the premium and the moon phase
            // requests fail, the premium error is shown, even though that differs from the await
            // order above.
            val results = listOf(
                premiumPageResult,
                calendarPageResult,
                categoriesResult,
                moonsTypesResult,
                moonPhasesResult,
                moonSignInfoResult
            )

            // The first failed request decides the error shown
            val error = results.firstOrNull { it is ErrorResult } as? ErrorResult
            if (error == null) {

                // A result that is neither SuccessResult nor ErrorResult gives null here and later
                // an empty list. A payload of some other type makes the cast throw, and the catch
                // block reports it.
                val premiumContentEntity =
                    (premiumPageResult as? SuccessResult)?.data as CalendarPremiumEntity?
                val regularContentEntity =
                    (calendarPageResult as? SuccessResult)?.data as CalendarRegularEntity?
                val categories =
                    (categoriesResult as? SuccessResult)?.data as CalendarCategoryListEntity?
                val moonsTypesEntity =
                    (moonsTypesResult as? SuccessResult)?.data as MoonTypeListEntity?
                val moonPhasesResultData =
                    (moonPhasesResult as? SuccessResult)?.data as MoonPhasesEntityList?
                val moonSignInfoEntity =
                    (moonSignInfoResult as? SuccessResult)?.data as MoonSignInfoListEntity?

                val sexContent = viewModel.remoteConfig.getBoolean(
                    "is_sex_content"
                )
                // Categories are mapped first because both content mappers below take the mapped
                // list. If the categories payload is missing, those mappers get an empty list.
                val categoriesData =
                    categories
                        ?.let {
                            CalendarCategoryEntityToCalendarCategoryVoMapper(sexContent)
                                .map(it)
                        }
                        .orEmpty()

                val premiumCalendarData =
                    premiumContentEntity
                        ?.let {
                            CalendarPremiumContentMapper(categoriesData)
                                .map(it)
                        }
                        .orEmpty()

                val regularCalendarData =
                    regularContentEntity
                        ?.let { CalendarContentMapper(categoriesData).map(it) }
                        .orEmpty()

                val voidMoonData =
                    moonsTypesEntity
                        ?.let { viewModel.voidMoonMapper.map(it) }
                        .orEmpty()

                val moonPhases =
                    moonPhasesResultData
                        ?.let { viewModel.moonPhasesMapper.map(it) }
                        .orEmpty()

                val moonSign =
                    moonSignInfoEntity
                        ?.let { viewModel.moonSignInfoMapper.map(it) }
                        .orEmpty()

                val calendarData = viewModel.calendarDataMerger.merge(
                    categoriesData,
                    moonSign,
                    voidMoonData,
                    regularCalendarData,
                    moonPhases,
                    premiumCalendarData
                )

                calendarData.categories

                // The same success state is pushed to the live data and stored in the cache
                // manager. Error states are only pushed, never cached.
                val successData = CalendarSuccessState(calendarData)
                viewModel.stateLiveData.value = successData
                viewModel.cacheManager.calendarState.value = successData
            } else {
                // If data or its message is null, the generic text is used. errorData of another
                // type throws here and is handled by the catch below.
                val data = error.errorData as ErrorResponseData?
                viewModel.stateLiveData.value =
                    CalendarErrorState(
                        data?.message ?: "Try again later"
                    )
            }
        } catch (exception: Exception) {
            viewModel.stateLiveData.value =
                CalendarErrorState(
                    exception.message ?: "Try again later"
                )
            exception.printStackTrace()
        } finally {
            // This runs after success, error and exception alike, so loadStarted is cleared on
            // every path out of the call.
            viewModel.loadStarted = false
        }
    }
}
