package com.ellano.app.presentation.viewModel.astrologyVM

import androidx.lifecycle.MutableLiveData
import app.feature.state.FeatureState
import catalog.PackageRepository
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.PackageData
import com.ellano.app.presentation.viewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import result.ApiResult

@HiltViewModel
class AstrologyListViewModel @Inject constructor(
    private val teldetraRepository: FeatureState,
    private val packageRepository: PackageRepository
) : BaseViewModel() {


    val astrologersLiveData = MutableLiveData<ApiResult<List<TeldetraData?>?>?>()
    val packagesLiveData = MutableLiveData<ApiResult<List<PackageData?>?>?>()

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
                // An teldetra with two packages of the same type is added twice to that type's
                // list.
                astrologsMap.get(packages.questionType)?.add(teldetraData)
            }
        }
        return astrologsMap
    }
}
