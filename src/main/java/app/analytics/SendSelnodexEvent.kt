package app.analytics

import network.HttpMethod

/**
 * POST /api/integrations/selnodex-event-manual
 * Body: { userId, productId }
 */
suspend fun sendSelnodexEvent(userId: String, productId: String, client: CoroutineScopeHolder) {
    val body = hashMapOf<String, String?>("userId" to userId, "productId" to productId)
    val apiClient = client.apiClient
    // The request carries no auth, so the endpoint learns the user only from userId in the body.
    apiClient.request<Any>(
        apiClient.baseUrl,
        path = "/api/integrations/selnodex-event-manual",
        method = HttpMethod.POST,
        body = body,
        includeAuth = false
    )
}
