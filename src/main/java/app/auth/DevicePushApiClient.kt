package app.auth

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the activity view model's requests (POST api/user/device-push) through the remote
 * repository.
 */
class DevicePushApiClient(val remote: RemoteRepository) : BaseApiClient()
