package app.password

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the reset-code request (POST /api/account/forgot-password) through the remote repository.
 */
class ForgetPasswordRepository(val client: RemoteRepository) : BaseApiClient()
