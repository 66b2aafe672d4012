package network

import app.remote.RemoteRepository

/**
 * Requests of the calendar tab, sent through [defaultMethod].
 */
class ApiClient(val defaultMethod: RemoteRepository) : BaseApiClient()
