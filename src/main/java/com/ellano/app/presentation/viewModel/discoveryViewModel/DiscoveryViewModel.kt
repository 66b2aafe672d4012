/*
 * Backs the discovery screen with weekly suggestions, blog categories and a saved scroll position.
 * refreshSuggestion hands its work to DiscoveryRefreshAction inside viewModelScope, and
 * loadBlogCategories loads through CategoriesLoader. addChakraSuggestion and addCardSuggestions
 * turn an ApiResult into SuggestionData rows appended to a list the caller owns; each one ignores
 * a failed result, and the order they are called in sets the order of the rows.
 */
package com.ellano.app.presentation.viewModel.discoveryViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.discovery.BlogRepository
import app.discovery.ContentRepository
import app.discovery.load.CategoriesLoader
import app.discovery.load.DiscoveryRefreshAction
import com.ellano.app.model.blogData.BlogCategory
import com.ellano.app.model.blogData.BlogCategoryEntity
import kotlinx.coroutines.launch
import result.ApiResult
import result.SuccessResult
import com.ellano.app.model.discoveryData.CardContentData
import com.ellano.app.model.discoveryData.CardResponse
import com.ellano.app.model.discoveryData.SuggestionData
import com.ellano.app.model.discoveryData.SuggestionType
import com.ellano.app.model.discoveryData.chakra.ChakraContent
import com.ellano.app.model.discoveryData.chakra.ChakraData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.AnalyticsTracker

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    val blogRepository: BlogRepository,
    val firebaseAnalytics: AnalyticsTracker

) : BaseViewModel() {

    /**
     * The weekly suggestions (chakra first, then meditations and rituals), filled by
     * refreshSuggestion.
     */
    val suggestionsLiveData = MutableLiveData<List<SuggestionData>>()

    /**
     * The blog categories, filled by loadBlogCategories.
     */
    val blogCategoriesLiveData = MutableLiveData<List<BlogCategory>>()

    /**
     * The discovery screen's scroll position, kept while its view is gone.
     */
    val scrollPositionLiveData = MutableLiveData<Int>()

    /**
     * Loads the discovery cards and the chakra list side by side into suggestionsLiveData.
     */
    fun refreshSuggestion() {
        // The launched coroutine's own scope is passed to run, so whatever run starts in that
        // scope is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch { DiscoveryRefreshAction(this@DiscoveryViewModel).run(this) }
    }

    /**
     * Loads the blog categories into blogCategoriesLiveData; a failed request leaves it as it was.
     */
    fun loadBlogCategories() {
        viewModelScope.launch {
            val result = CategoriesLoader(this@DiscoveryViewModel).load()
            // A success whose categories are null also leaves the value unchanged; the data must
            // be a BlogCategoryEntity, or the cast throws.
            if (result is SuccessResult) {
                (result.data as BlogCategoryEntity).categories?.let { blogCategoriesLiveData.value = it }
            }
        }
    }


    /**
     * Appends at most one WELLBEING row, and only when both chakraCard and chakraContent are
     * present; the row takes the card's title, empty descriptions and the chakra contents as its
     * list.
     */
    fun addChakraSuggestion(
        chakraResult: ApiResult,
        targetList: ArrayList<SuggestionData>
    ) {
        if (chakraResult is SuccessResult) {
            // A success is expected to carry ChakraData; any other payload type makes this cast
            // throw.
            val chakraData = chakraResult.data as ChakraData
            chakraData.chakraCard?.let { chakraCard ->
                chakraData.chakraContent?.let { chakraContents ->
                    targetList.add(
                        SuggestionData(
                            title = chakraCard.title,
                            description = "",
                            secondDescription = "",
                            backgroundImg = null,
                            type = SuggestionType.WELLBEING,
                            audioUrl = null,
                            backgroundUrl = null,
                            list = chakraContents
                        )
                    )
                }
            }
        }
    }

    /**
     * Walks contents in response order and keeps only the two weekly-suggestion types; for example
     * contents typed meditation, some other type, then ritual append a MEDITATION row and then a
     * RITUAL row.
     */
    fun addCardSuggestions(
        cardResult: ApiResult,
        targetList: ArrayList<SuggestionData>
    ) {
        if (cardResult is SuccessResult) {
            val cardResponse = cardResult.data as CardResponse
            cardResponse.contents.forEach { cardContent ->
                when (cardContent.type) {
                    "weekly-suggestion-meditation" -> {
                        // The description is the first sub-content's description, or an empty
                        // string when subContents is null or empty; musicUrl goes into
                        // backgroundUrl.
                        targetList.add(
                            SuggestionData(
                                title = cardContent.text,
                                description = cardContent.subContents?.firstOrNull()?.description ?: "",
                                secondDescription = cardContent.secondaryText,
                                backgroundImg = cardContent.photoUrl,
                                type = SuggestionType.MEDITATION,
                                audioUrl = cardContent.audioUrl,
                                backgroundUrl = cardContent.musicUrl
                            )
                        )
                    }

                    "weekly-suggestion-ritual" -> {
                        // Same field mapping as the meditation branch; only the type differs.
                        targetList.add(
                            SuggestionData(
                                title = cardContent.text,
                                description = cardContent.subContents?.firstOrNull()?.description ?: "",
                                secondDescription = cardContent.secondaryText,
                                backgroundImg = cardContent.photoUrl,
                                type = SuggestionType.RITUAL,
                                audioUrl = cardContent.audioUrl,
                                backgroundUrl = cardContent.musicUrl
                            )
                        )
                    }
                }
            }
        }
    }
}
