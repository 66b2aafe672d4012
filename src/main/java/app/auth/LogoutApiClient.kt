package app.auth

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the logout request (POST /api/account/logout) through the remote repository.
 */
class LogoutApiClient(val remote: RemoteRepository) : BaseApiClient()
