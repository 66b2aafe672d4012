package app.user

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the password change (POST /api/account/change-password) through the remote repository.
 */
class ChangePasswordRepository(val api: RemoteRepository) : BaseApiClient()
