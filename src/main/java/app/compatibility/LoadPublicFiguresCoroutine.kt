package app.compatibility

import com.ellano.app.model.compatibilityData.PublicFigureDataList
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import network.HttpMethod
import result.SuccessResult
import util.isSuccess

suspend fun CompatibilityViewModel.loadPublicFigures() {
    state.postValue(true)
        val response = dataRepository.request<PublicFigureDataList,PublicFigureDataList>(method = HttpMethod.GET, endpoint = "/api/follow/public-figures")
        if (response.isSuccess()) {
            // On success the public-figure list is published through errorLiveData. On failure
            // nothing is posted, so observers keep the previous value.
            errorLiveData.value = (response as SuccessResult<PublicFigureDataList>).data.publicFigures
        }
    state.postValue(false)
}
