package com.ellano.app.presentation.viewModel.discoveryViewModel

import androidx.lifecycle.MutableLiveData
import discovery.ContentRepository
import discovery.PreferencesRepository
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
    private val contentRepository: ContentRepository,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseAnalytics: AnalyticsTracker

) : BaseViewModel() {

    /**
     * Results are held as ApiResult<*>, so each consumer casts the data to the type it expects.
     */
    val suggestionsLiveData = MutableLiveData<ApiResult<*>?>()
    val chakraLiveData = MutableLiveData<ApiResult<*>?>()
    val cardsLiveData = MutableLiveData<ApiResult<*>?>()


    /**
     * Adds at most one WELLBEING suggestion. It is added only on success with both chakraCard and
     * chakraContent non-null. Otherwise targetList is left unchanged.
     */
    fun addChakraSuggestion(
        chakraResult: ApiResult<*>,
        targetList: ArrayList<SuggestionData>
    ) {
        if (chakraResult is SuccessResult<*>) {
            // Throws if the success data is null or not a ChakraData.
            val chakraData = chakraResult.data as ChakraData
            chakraData.chakraCard?.let { chakraCard ->
                chakraData.chakraContent?.let { chakraContents ->
                    targetList.add(
                        SuggestionData(
                            title = chakraCard.title,
                            subTitle = "",
                            content = "",
                            image = null,
                            type = SuggestionType.WELLBEING,
                            audio = null,
                            music = null,
                            chakraContent = chakraContents
                        )
                    )
                }
            }
        }
    }

    /**
     * Appends one suggestion per card whose type is one of the two weekly types, in response
     * order. Cards of any other type are skipped.
     */
    fun addCardSuggestions(
        cardResult: ApiResult<*>,
        targetList: ArrayList<SuggestionData>
    ) {
        if (cardResult is SuccessResult<*>) {
            // Throws if the success data is null or not a CardResponse.
            val cardResponse = cardResult.data as CardResponse
            cardResponse.contents.forEach { cardContent ->
                when (cardContent.type) {
                    "weekly-suggestion-meditation" -> {
                        targetList.add(
                            SuggestionData(
                                title = cardContent.text,
                                subTitle = cardContent.subContents?.get(0)?.description ?: "",
                                content = cardContent.secondaryText,
                                image = cardContent.photoUrl,
                                type = SuggestionType.MEDITATION,
                                audio = cardContent.audioUrl,
                                music = cardContent.musicUrl
                            )
                        )
                    }

                    "weekly-suggestion-ritual" -> {
                        // Same mapping as the meditation branch, differing only in RITUAL as the
                        // type.
                        targetList.add(
                            SuggestionData(
                                title = cardContent.text,
                                subTitle = cardContent.subContents?.get(0)?.description ?: "",
                                content = cardContent.secondaryText,
                                image = cardContent.photoUrl,
                                type = SuggestionType.RITUAL,
                                audio = cardContent.audioUrl,
                                music = cardContent.musicUrl
                            )
                        )
                    }
                }
            }
        }
    }
}
