package app.api

import app.remote.RemoteRepository
import com.ellano.app.model.compatibilityData.relation.CompatibilityRelationData
import com.ellano.app.utils.SingleLiveEvent
import network.BaseApiClient
import network.HttpMethod
import result.ApiResult

/**
 * Follow and compatibility requests: the follow list, following app users, custom users and
 * public figures, relation changes, and the compatibility readings of a followed profile.
 */
class ApiClient(val client: RemoteRepository) : BaseApiClient() {

    /**
     * Shared with the compatibility detail screens as their summary.
     */
    val harmonyResult = SingleLiveEvent<Any?>()

    /**
     * The readings about the followed profile ("for them").
     */
    suspend fun followUser(userId: String): ApiResult =
        request(client, HttpMethod.GET, String.format("/api/follow/for-you/%s", userId), CompatibilityRelationData::class.java)

    /**
     * The compatibility of the user and the followed profile ("between you two").
     */
    suspend fun fetchRelation(userId: String): ApiResult =
        request(client, HttpMethod.GET, String.format("/api/follow/relation/%s", userId), CompatibilityRelationData::class.java)
}
