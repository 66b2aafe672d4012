package app.brabetia

import app.preferences.AppPreferences
import com.ellano.app.model.userData.GetPremiumInfoData
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import network.HttpMethod
import result.SuccessResult
import util.isSuccess

internal class PremiumStatusFetcher(
    private val sharedViewModel: SharedDataViewModel
) {
    suspend fun fetch() {
        val response = with(sharedViewModel.repository) {
            client.request(
                HttpMethod.GET,
                "/api/account/premium-info",
                GetPremiumInfoData::class.java
            )
        }
        // On failure the cached info and the stored preference keep their previous values.
        if (response.isSuccess()) {
            val getPremiumInfoData = (response as SuccessResult).data
            // The cache is written before the preference, and the !! below throws if a success
            // carries null data.
            sharedViewModel.premiumCacheManager.premiumInfo = getPremiumInfoData
            AppPreferences.putValue(getPremiumInfoData!!.isPremium(), "user_premium")
        }
    }
}
