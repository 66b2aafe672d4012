/*
 * Loads the home screen's sections at the same time and merges them into one HomeMergeData, which
 * it posts to the view model's days LiveData. load starts five fetchers on the IO dispatcher,
 * awaits all of them and keeps only the SuccessResult payloads. Each payload except the bar's is
 * tagged with a ResponseType so the merge loop can send it to its slot. A section whose fetch did
 * not succeed stays null in the merged value. A fetcher that throws, or a failed cast, ends the
 * whole coroutineScope and cancels the other fetches, and HomeDataRefresher catches and records
 * that.
 */
package app.brabetia

import com.ellano.app.model.selvitecData.selvitecBarData.SelvitecBarEntity
import com.ellano.app.model.dailyData.HomeMergeData
import com.ellano.app.model.dailyData.ResponseType
import com.ellano.app.model.dailyData.TaggedResponse
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardResponseObject
import com.ellano.app.model.homeData.HomeDailyEntity
import com.ellano.app.model.homeData.HomeSubContent
import com.ellano.app.model.transit.TransitSubContent
import com.ellano.app.model.transit.TransitContentsEntity
import com.ellano.app.presentation.viewModel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import result.SuccessResult

internal class HomeContentsLoader(private val viewModel: HomeViewModel) {

    /**
     * coroutineScope waits for every child, so load returns only after all five fetches have
     * finished and any merge has been posted.
     */
    suspend fun load() = coroutineScope {
        val affirmations = async(Dispatchers.IO) { DailyAffirmationFetcher(viewModel).fetch() }

        // The two 50 ms delays stagger the launches into three waves: affirmations first, then
        // daily and guidance, then transits and the bar. Once started, all five run concurrently.
        delay(50)
        val daily = async(Dispatchers.IO) { DailyFetcher(viewModel).fetch() }
        val guidance = async(Dispatchers.IO) { CelestialGuidanceFetcher(viewModel).fetch() }

        delay(50)
        val transits = async(Dispatchers.IO) { TransitFetcher(viewModel).fetch() }
        val selvitecBar = async(Dispatchers.IO) { SelvitecBarFetcher(viewModel).fetch() }

        // Wait for all results
        val affirmationsResult = affirmations.await()
        val dailyResult = daily.await()
        val guidanceResult = guidance.await()
        val transitsResult = transits.await()
        val selvitecBarResult = selvitecBar.await()

        // The selvitec bar payload goes in untagged and is matched later by its type. Every other
        // section is wrapped with a ResponseType. The hard casts throw if a payload has a
        // different type.
        val results = buildList {
            if (selvitecBarResult is SuccessResult) add(selvitecBarResult.data)
            if (dailyResult is SuccessResult) add(TaggedResponse((dailyResult.data as HomeDailyEntity).homeSubContents, ResponseType.HOME_DAILY))
            if (guidanceResult is SuccessResult) add(TaggedResponse(guidanceResult.data, ResponseType.CELESTIAL_GUIDENCE_SECTION))
            if (transitsResult is SuccessResult) add(TaggedResponse((transitsResult.data as TransitContentsEntity).subContents, ResponseType.TRANSIT))
            if (affirmationsResult is SuccessResult) add(TaggedResponse((affirmationsResult.data as HomeDailyEntity).homeSubContents, ResponseType.DAILY_AFFIRMATION))
        }
        // An empty list means every fetch failed, and then the previous days value is left
        // untouched.
        if (results.isNotEmpty()) {
                val days = viewModel.days
                var selvitec: SelvitecBarEntity? = null
                var transitResponse: List<*>? = null
                var dailyAffirmations: List<*>? = null
                var dailyResponse: List<*>? = null
                var tips: List<*>? = null
                // Unlike the other slots, this one stays a non-null empty list when guidance is
                // missing, because it is cast to a non-null List<String> below.
                var celestialGuidenceSection: List<*> = emptyList<Any>()
                var timeSections: List<CardContentData>? = null

                for (item in results) {
                    when (item) {
                        is TaggedResponse<*> -> {
                            when (item.type) {
                                ResponseType.DAILY_AFFIRMATION ->
                                    dailyAffirmations = item.data as? MutableList<*> ?: mutableListOf<Any>()

                                ResponseType.HOME_DAILY ->
                                    dailyResponse = item.data as? MutableList<*> ?: mutableListOf<Any>()

                                ResponseType.TRANSIT -> {
                                    transitResponse = item.data as? MutableList<*>
                                }

                                ResponseType.CELESTIAL_GUIDENCE_SECTION -> {
                                    val responseObject = item.data as? CardResponseObject
                                    val subContents = responseObject?.contents?.subContents

                                    // Example: subContents typed [A, cosmic-event, B, A], all with
                                    // children, give timeSections = [the cosmic-event item] and
                                    // grouped = {A: [1st, 4th], B: [3rd]}. That makes the section
                                    // names [A, B] and tips [[1st, 4th], [3rd]]. Items without
                                    // children are dropped from both.
                                    timeSections = subContents
                                        ?.filter { it.type == "cosmic-event" }
                                        ?.filter { !it.subContents.isNullOrEmpty() }

                                    val remaining = subContents
                                        ?.filter { !it.subContents.isNullOrEmpty() }
                                        ?.filter { it.type != "cosmic-event" }

                                    val grouped = remaining?.groupBy { it.type }

                                    // groupBy keeps the order in which types first appear, so the
                                    // section names and the tips lists stay aligned by index.
                                    celestialGuidenceSection = grouped?.keys?.toList()
                                        ?: mutableListOf<Any>()

                                    tips = grouped?.values?.toList()
                                        ?: mutableListOf<Any>()
                                }

                                else -> {}
                            }
                        }
                        is SelvitecBarEntity -> selvitec = item
                    }
                }
                // postValue allows this to run off the main thread. Only the children of the first
                // cosmic-event item become the last argument.
                days.postValue(
                    @Suppress("UNCHECKED_CAST")
                    HomeMergeData(
                        selvitec,
                        transitResponse as List<TransitSubContent>?,
                        dailyAffirmations as List<HomeSubContent>?, // ← tagged affirmations
                        dailyResponse as List<HomeSubContent>?,     // ← tagged daily
                        null,
                        tips as List<List<CardContentData>>?,
                        celestialGuidenceSection as List<String>,
                        timeSections?.firstOrNull()?.subContents
                    )
                )
        }
    }
}
