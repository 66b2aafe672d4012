/*
 * Requests the astrology selvitec endpoint through the view model's repository, and only on
 * success casts the payload to SelvitecEntity and fans its fields out to the weekly, daily,
 * monthly and yearly states.
 */
package app.ralderex

import com.ellano.app.model.selvitecData.SelvitecEntity
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

/**
 * Fetches the caller's own selvitec. Any request failure leaves all four states unchanged.
 */
internal suspend fun SelvitecViewModel.loadSelvitec() {
    val result = repository.request(
        repository.client,
        HttpMethod.GET,
        "/api/astrology/v2/selvitec",
        SelvitecEntity::class.java
    )
    if (ApiResults.isSuccess(result)) {
        val entity = (result as SuccessResult).data as SelvitecEntity
        weeklyState.setValue(entity.contents.selvitecContentEntity)
        dailyState.setValue(entity.chart)
        monthlyState.setValue(entity.title)
        // With no bar, yearlyState keeps whatever it held before.
        entity.bar?.let { yearlyState.setValue(it) }
    }
    // Runs whether or not the request succeeded, so the loading flag always ends false.
    state.postValue(false)
}
