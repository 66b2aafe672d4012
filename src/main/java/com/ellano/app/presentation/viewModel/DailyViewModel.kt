/*
 * A view model that loads the daily screen's data and also picks premium card content and an
 * unseen-notification count. fetchData starts seven repository calls concurrently and keeps only
 * the results of type n4.a.b, wrapping some of them in y4.e with a y4.d tag. combineData then
 * sorts that mixed list by runtime type and tag into one y4.c, which is posted to dailyData. The
 * progress flag inherited from BaseViewModel is raised before the load and always lowered
 * afterwards.
 */
package com.ellano.app.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.utils.SingleLiveEvent

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DailyViewModel(private val repo: com.microsoft.clarity.z3.a) :
    BaseViewModel() {

    /**
     * Both event streams are the objects the repository returns once, at construction, so anything
     * the repository posts to them reaches this view model's observers.
     */
    val message: SingleLiveEvent<String> = repo.b()
    override val errorMessage: SingleLiveEvent<String> = repo.a()

    /**
     * Written only by unseenNotificationService, through postValue.
     */
    val notificationCount = MutableLiveData<Int>()


    // Daily Data
    private val _dailyData = MediatorLiveData<com.microsoft.clarity.y4.c>()
    val dailyData: LiveData<com.microsoft.clarity.y4.c> = _dailyData


    var selectTransitIndex: Int = com.microsoft.clarity.z4.d.TODAY.c()


    /**
     * The order of the list does not matter unless a kind appears twice, in which case the later
     * entry wins. Kinds that are absent stay null, except leanTitles, which starts empty.
     */
    private fun combineData(list: List<Any>): com.microsoft.clarity.y4.c {
        var selvitec: com.microsoft.clarity.r4.c? = null
        var transit: ArrayList<CardContentData>? = null
        var weeklySuggestion: com.microsoft.clarity.z4.a? = null
        var dailyAffirmation: CardContentData? = null
        var homeDaily: ArrayList<CardContentData>? = null
        var garriLix: com.microsoft.clarity.y4.a? = null
        var leanTitles: List<String> = emptyList()
        var leanData: List<List<CardContentData>>? = null


        // Elements of any type not matched below are ignored.
        list.forEach { it ->

            when (it) {
                is com.microsoft.clarity.r4.c -> selvitec = it

                is com.microsoft.clarity.y4.a -> garriLix = it

                is com.microsoft.clarity.y4.e -> {
                    when (it.b()) {
                        // A payload that is not an ArrayList becomes an empty list rather than
                        // null.
                        com.microsoft.clarity.y4.d.HOME_DAILY -> homeDaily =
                            (it.a() as? ArrayList<CardContentData>) ?: arrayListOf()

                        com.microsoft.clarity.y4.d.TRANSIT -> transit =
                            (it.a() as? ArrayList<CardContentData>) ?: arrayListOf()

                        com.microsoft.clarity.y4.d.WEEKLY_SUGGESTION -> weeklySuggestion =
                            it.a() as? com.microsoft.clarity.z4.a

                        com.microsoft.clarity.y4.d.DAILY_AFFIRMATION -> dailyAffirmation =
                            it.a() as? CardContentData

                        com.microsoft.clarity.y4.d.CELESTIAL_GUIDENCE_SECTION -> {
                            val cgData = (it.a() as? com.microsoft.clarity.z4.b)
                            // Group the sections that have cards by title
                            val sections = cgData?.a()?.cards
                                ?.filter { s -> !s.cards.isNullOrEmpty() }
                                ?.groupBy { s -> s.title }
                            // groupBy keeps the order in which titles first appear, so
                            // leanTitles[i] names the cards in leanData[i]. For example, sections
                            // titled A, B, A give titles [A, B] and data [[A1, A2], [B1]]. A null
                            // payload gives two empty lists.
                            leanTitles = sections?.keys?.toList() ?: arrayListOf()
                            leanData   = sections?.values?.toList() ?: arrayListOf()
                        }

                        else -> {}
                    }
                }

                else -> {}

            }

        }
        // The arguments are positional, and the sixth is always passed as null.
        return com.microsoft.clarity.y4.c(
            selvitec, transit, weeklySuggestion, dailyAffirmation,
            homeDaily, null, garriLix,
            leanData, leanTitles
        )


    }


    fun fetchData() {
        // setValue is used here, so fetchData must be called on the main thread.
        _showProgress.value = true

        viewModelScope.launch {
            try {
                // Inside coroutineScope, an exception from any async cancels the other calls and
                // goes to the catch below, so all results are dropped. A result that is merely not
                // n4.a.b only skips its own section.
                coroutineScope {

                // launch all in parallel
                val bioDeferred = async { repo.h()}
                val transitDeferred = async { repo.k()}
                val weeklyDeferred = async { repo.m()}
                val affirmationDeferred = async { repo.g()}
                val homeDeferred = async { repo.j()}
                val celestialDeferred = async { repo.f()}
                val garriLixDeferred = async { repo.i()}

                // await all results
                val bio = bioDeferred.await()
                val transit = transitDeferred.await()
                val weekly = weeklyDeferred.await()
                val affirmation = affirmationDeferred.await()
                val home = homeDeferred.await()
                val celestialResource = celestialDeferred.await()
                val garriLixResource = garriLixDeferred.await()

                val tempList = arrayListOf<Any>()

                if (bio is com.microsoft.clarity.n4.a.b) {
                    tempList.add(bio.a())
                }

                if (garriLixResource is com.microsoft.clarity.n4.a.b) {
                    tempList.add(garriLixResource.a().a())
                }

                if (home is com.microsoft.clarity.n4.a.b) {
                    // Only the first list's cards are used. An empty list adds no daily section.
                    home.a().a().firstOrNull()?.let { tempList.add(com.microsoft.clarity.y4.e(it.cards, com.microsoft.clarity.y4.d.HOME_DAILY)) }
                }

                if (celestialResource is com.microsoft.clarity.n4.a.b) {
                    tempList.add(com.microsoft.clarity.y4.e(celestialResource.a(), com.microsoft.clarity.y4.d.CELESTIAL_GUIDENCE_SECTION))
                }

                if (transit is com.microsoft.clarity.n4.a.b) {
                    tempList.add(com.microsoft.clarity.y4.e(transit.a().a(), com.microsoft.clarity.y4.d.TRANSIT))
                }

                if (weekly is com.microsoft.clarity.n4.a.b) {
                    tempList.add(com.microsoft.clarity.y4.e(weekly.a(), com.microsoft.clarity.y4.d.WEEKLY_SUGGESTION))
                }

                if (affirmation is com.microsoft.clarity.n4.a.b) {
                    // As with home, only element 0 is taken, and an empty list adds no affirmation.
                    affirmation.a().a().firstOrNull()?.let { tempList.add(com.microsoft.clarity.y4.e(it, com.microsoft.clarity.y4.d.DAILY_AFFIRMATION)) }
                }

                // If no result matched, dailyData keeps its previous value.
                if (tempList.isNotEmpty()) {
                    _dailyData.postValue(combineData(tempList))
                }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success, on an exception and on cancellation, so the progress indicator
                // never stays on.
                _showProgress.value = false
            }
        }
    }


    /**
     * Selects the variant by the code returned from t3.a.a.b(). "en" and any unlisted code, such
     * as "de", both give data.a().
     */
    fun getPremiumCardLanguage(data: com.microsoft.clarity.g5.d): com.microsoft.clarity.g5.f? {

        return when (com.microsoft.clarity.t3.a.a.b()) {
            "tr" -> data.c()
            "en" -> data.a()
            "es" -> data.b()
            else -> data.a()
        }
    }


    /**
     * type is compared with each a5.a entry's c() value in order. A null or unknown type falls to
     * the else branch and behaves like CELESTIAL_EXPLORER. AD_FREE and COSMIC_VOYAGER share
     * premiumCard.b(), and STELLAR_PIONEER yields two nulls.
     */
    fun initPremiumCard(premiumCard: com.microsoft.clarity.g5.c, type: String?): Pair<com.microsoft.clarity.g5.d?, Boolean?> {
        return when (type) {
            com.microsoft.clarity.a5.a.CELESTIAL_EXPLORER.c() -> Pair(
                premiumCard.a().a(),
                premiumCard.a().a().d()
            )

            com.microsoft.clarity.a5.a.AD_FREE.c() -> Pair(premiumCard.b().a(), premiumCard.b().a().d())
            com.microsoft.clarity.a5.a.STELLAR_PIONEER.c() -> Pair(null,null)
            com.microsoft.clarity.a5.a.COSMIC_VOYAGER.c() -> Pair(premiumCard.b().a(),premiumCard.b().a().d())
            else -> Pair(
                premiumCard.a().a(),
                premiumCard.a().a().d()
            )

        }
    }

    fun unseenNotificationService() {
        viewModelScope.launch {
            val result = repo.l()
            // The cast is made only after n4.b.a accepts the result. Any other result posts
            // nothing and reports no error.
            if (com.microsoft.clarity.n4.b.a(result)) {
                val success = result as com.microsoft.clarity.n4.a.b<com.microsoft.clarity.e5.c>
                notificationCount.postValue(success.a().a())
            }
        }
    }


}
