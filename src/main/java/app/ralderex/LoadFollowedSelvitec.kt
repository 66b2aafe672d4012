/*
 * Fetches the selvitec for the given id from the follow endpoint and, on success, copies chart,
 * title, content and an optional bar into the view model's states.
 */
package app.ralderex

import com.ellano.app.model.selvitecData.SelvitecEntity
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

internal suspend fun SelvitecViewModel.loadFollowedSelvitec(id: String) {
    val result = repository.request(
        repository.client,
        HttpMethod.GET,
        String.format("/api/follow/v2/selvitec/%s", id),
        SelvitecEntity::class.java
    )
    if (ApiResults.isSuccess(result)) {
        val entity = (result as SuccessResult).data as SelvitecEntity
        dailyState.setValue(entity.chart)

        // A null bar leaves yearlyState holding its previous value.
        entity.bar?.let {
            yearlyState.setValue(it)
        }

        monthlyState.setValue(entity.title)
        weeklyState.setValue(entity.contents.selvitecContentEntity)
    }

    // The loading flag is cleared on both the success and failure paths.
    state.postValue(false)
}
