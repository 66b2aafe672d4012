package app.analytics

import network.HttpMethod

/**
 * POST /api/integrations/selnodex-event-manual
 * Body: { userId, productId }
 */
suspend fun sendSelnodexEvent(userId: String, productId: String, client: CoroutineScopeHolder) {
    val body = hashMapOf<String, Any>("userId" to userId, "productId" to productId)
    val apiClient = client.dataSource
    // The endpoint learns the user from userId in the body.
    apiClient.request(
        apiClient.repository,
        HttpMethod.POST,
        "/api/integrations/selnodex-event-manual",
        Any::class.java,
        body
    )
}
