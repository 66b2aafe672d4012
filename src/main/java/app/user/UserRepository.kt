package app.user

import app.remote.RemoteRepository
import network.BaseApiClient
import network.HttpMethod
import result.ApiResult

/** The shared screens' requests about the signed-in user: the event log. */
class UserRepository(val client: RemoteRepository) : BaseApiClient() {

    /** Sends one user event (`action` and its `parameters`) to the event log. */
    suspend fun sendEvent(event: HashMap<String, String?>): ApiResult =
        request(client, HttpMethod.POST, "/api/log", Any::class.java, event)
}
