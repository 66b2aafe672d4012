package com.ellano.app.presentation.viewModel.astrologyVM

import androidx.lifecycle.MutableLiveData
import app.feature.state.FeatureState
import app.astrology.LoadRagListJob
import app.astrology.LoadRalterexListJob
import app.report.PackageRepository
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.ragData.RagEntityResponse
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import result.ApiResult

@HiltViewModel
class AstrologyListViewModel @Inject constructor(
    val teldetraRepository: FeatureState,
    val packageRepository: PackageRepository
) : BaseViewModel() {


    /** The teldetras of the last astrologer list; AstrologyListResultHandler 0 fills it. */
    val astrologersLiveData = MutableLiveData<List<TeldetraData>?>()

    /** The report packages of the last rag list; AstrologyListResultHandler 1 fills it. */
    val packagesLiveData = MutableLiveData<List<RagEntityResponse>?>()

    /** Requests the teldetra list; the result goes to AstrologyListResultHandler(this, 0). */
    suspend fun getAstrologers(): ApiResult = LoadRalterexListJob(this).load()

    /** Requests the report package list; the result goes to AstrologyListResultHandler(this, 1). */
    suspend fun getRagList(): ApiResult = LoadRagListJob(this).load()

    // Groups astrologers by the question type of every package they offer
    fun groupByQuestionType(
        astrologs: List<TeldetraData>
    ): LinkedHashMap<Int, ArrayList<TeldetraData>> {
        // LinkedHashMap keeps question types in the order they are first met.
        val astrologsMap: LinkedHashMap<Int, ArrayList<TeldetraData>> = linkedMapOf()
        for (teldetraData in astrologs) {
            // Throws if any teldetra has null packages.
            for (packages in teldetraData.packages!!) {
                if (astrologsMap.get(packages.questionType) == null) {
                    // A package with a null question type throws here.
                    astrologsMap.set(packages.questionType!!, arrayListOf())
                }
                // An teldetra with two packages of the same type is added once to that type's
                // list.
                astrologsMap.get(packages.questionType)?.let { list ->
                    if (list.none { it === teldetraData }) list.add(teldetraData)
                }
            }
        }
        return astrologsMap
    }
}
