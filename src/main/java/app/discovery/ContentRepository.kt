package app.discovery

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Requests the discovery cards and the chakra list.
 */
class ContentRepository(val client: RemoteRepository) : BaseApiClient()
