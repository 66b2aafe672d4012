/*
 * Requests the account's premium info with a GET. On a successful response it stores the result in
 * three places: the premium cache manager, the paywallState value and the "user_premium"
 * preference, which gets the isPremium flag. When there is no repository or the request fails, it
 * changes nothing.
 */
package app.brabetia

import app.preferences.AppPreferences
import com.ellano.app.model.userData.GetPremiumInfoData
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import network.HttpMethod
import result.SuccessResult
import util.ApiResults

internal class PremiumStatusFetcher(
    private val sharedViewModel: SharedDataViewModel
) {
    suspend fun fetch() {
        val repository = sharedViewModel.repository ?: return
        val response = repository.request(
            repository.client,
            HttpMethod.GET,
            "/api/account/premium-info",
            GetPremiumInfoData::class.java
        )
        if (ApiResults.isSuccess(response)) {
            val getPremiumInfoData = (response as SuccessResult).data
            sharedViewModel.premiumCacheManager.premiumInfo = getPremiumInfoData as GetPremiumInfoData?
            sharedViewModel.paywallState.value = getPremiumInfoData
            AppPreferences.putValue((getPremiumInfoData as GetPremiumInfoData).isPremium, "user_premium")
        }
    }
}
