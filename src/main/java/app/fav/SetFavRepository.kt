package app.fav

import app.remote.RemoteRepository
import com.ellano.app.model.userData.fav.SetFavData
import com.ellano.app.utils.SingleLiveEvent
import network.BaseApiClient
import network.HttpMethod
import result.ApiResult

/**
 * Marks or unmarks a content as favourite (POST /api/user/favourite) through the remote
 * repository; the reply tells whether it is now a favourite.
 */
class SetFavRepository(val client: RemoteRepository) : BaseApiClient() {

    /**
     * The error messages of the favourite requests.
     */
    val removeRequestState: SingleLiveEvent<String> = parseErrorNotifier

    suspend fun setFavorite(contentTitle: String, contentText: String, contentId: Long?): ApiResult {
        val params = hashMapOf<String, Any>("contentTitle" to contentTitle, "contentText" to contentText)
        contentId?.let { params["contentId"] = it }
        return request(client, HttpMethod.POST, "/api/user/favourite", SetFavData::class.java, params)
    }
}
