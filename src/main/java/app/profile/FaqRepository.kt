package app.profile

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the FAQ screen's requests (GET /api/global/faq) through the remote repository.
 */
class FaqRepository(val apiService: RemoteRepository) : BaseApiClient()
