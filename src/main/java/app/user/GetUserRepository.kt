package app.user

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the signed-in user's requests (GET /api/user/v3/get-detail, POST /api/user/add-limit)
 * through [api].
 */
class GetUserRepository(val api: RemoteRepository) : BaseApiClient()
