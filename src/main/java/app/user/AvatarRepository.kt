package app.user

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the avatar screen's requests (GET /api/global/avatars, PUT /api/user/avatar) through the remote repository.
 */
class AvatarRepository(val client: RemoteRepository) : BaseApiClient()
