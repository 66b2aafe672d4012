package app.api

import network.BaseApiClient

/**
 * Requests of the followed profile's detail screen. The view model factory builds it without the
 * RemoteRepository the requests go through, so it holds no client.
 */
class SocialDetailRepository : BaseApiClient()
