package app.network

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * The app-wide request client that work outliving a screen uses (the paywall event report),
 * on the shared [RemoteRepository].
 */
class NetworkWrapper(val repository: RemoteRepository) : BaseApiClient()
