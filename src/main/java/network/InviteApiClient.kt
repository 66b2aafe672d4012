package network

import app.remote.RemoteRepository

/**
 * Sends the invite screen's requests (GET /api/user/referral-link) through the remote repository.
 */
class InviteApiClient(val remoteRepository: RemoteRepository) : BaseApiClient()
