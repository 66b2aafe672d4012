package app.auth

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the Google and Facebook sign-in requests (POST /api/account/external-login) through the
 * remote repository.
 */
class ExternalLoginApiClient(val client: RemoteRepository) : BaseApiClient()
