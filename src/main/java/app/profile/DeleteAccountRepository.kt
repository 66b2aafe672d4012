package app.profile

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the delete-account requests (GET /api/global/delete-reasons, POST /api/account/v2/delete)
 * through the remote repository.
 */
class DeleteAccountRepository(val apiService: RemoteRepository) : BaseApiClient()
