package app.ralderex

import com.ellano.app.model.selvitecData.SelvitecEntity
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import network.HttpMethod
import result.SuccessResult
import apiresult.isSuccess

/**
 * Fetches the caller's own selvitec. Any request failure leaves all three states unchanged.
 */
internal suspend fun SelvitecViewModel.loadSelvitec() {
    val result = repository.request(
        repository.client,
        HttpMethod.GET,
        "/api/astrology/v2/selvitec",
        SelvitecEntity::class.java
    )
    if (isSuccess(result)) {
        // The cast relies on isSuccess having confirmed a SuccessResult.
        val entity = (result as SuccessResult<SelvitecEntity>).data
        weeklyState.k(entity.contents.selvitecContentEntity)
        dailyState.k(entity.chart)
        monthlyState.k(entity.title)
    }
    // Runs on success and failure alike, so state is always reset.
    state.i(false)
}
