package app.password

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the password reset (POST /api/account/reset-password) through the remote repository.
 */
class RefreshPasswordRepository(val client: RemoteRepository) : BaseApiClient()
