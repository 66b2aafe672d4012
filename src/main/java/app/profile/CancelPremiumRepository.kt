package app.profile

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the cancel-premium screen's requests (GET /api/account/premium-info, POST /api/account/cancel-premium)
 * through the remote repository.
 */
class CancelPremiumRepository(val client: RemoteRepository) : BaseApiClient()
