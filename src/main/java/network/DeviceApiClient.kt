package network

import app.remote.RemoteRepository

/**
 * Sends the device registration (POST /api/user/device-register) through the remote repository.
 */
class DeviceApiClient(val apiInterface: RemoteRepository) : BaseApiClient()
