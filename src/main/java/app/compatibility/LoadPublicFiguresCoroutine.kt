package app.compatibility

import com.ellano.app.model.compatibilityData.PublicFigureDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

suspend fun CompatibilityViewModel.loadPublicFigures() {
    state.postValue(true)
        val response = dataRepository.request(dataRepository.client, HttpMethod.GET, "/api/follow/public-figures", PublicFigureDataList::class.java)
        if (ApiResults.isSuccess(response)) {
            // On success the public-figure list is published through publicFiguresLiveData. On failure
            // nothing is posted, so observers keep the previous value.
            publicFiguresLiveData.value = ((response as SuccessResult).data as PublicFigureDataList).publicFigures
        }
    state.postValue(false)
}
