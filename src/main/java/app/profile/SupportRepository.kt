package app.profile

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the support form's requests (GET /api/global/support-categories, POST /api/global/support)
 * through the remote repository.
 */
class SupportRepository(val client: RemoteRepository) : BaseApiClient()
