package app.user

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the profile requests (POST /api/user/detail from profile completion, POST
 * /api/user/v2/detail from profile edit) through the remote repository.
 */
class UserProfileRepository(val client: RemoteRepository) : BaseApiClient()
