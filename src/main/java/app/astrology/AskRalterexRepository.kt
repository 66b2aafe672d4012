package app.astrology

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the ask-a-teldetra requests through [client]; AskRalterexViewModel reads it as
 * repository.client.
 */
class AskRalterexRepository(val client: RemoteRepository) : BaseApiClient()
