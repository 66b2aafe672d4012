package app.auth

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the e-mail login and signup requests (POST /api/account/login, /api/account/signup)
 * through the remote repository.
 */
class LoginApiClient(val apiService: RemoteRepository) : BaseApiClient()
