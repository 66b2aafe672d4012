package network

import app.remote.RemoteRepository

/**
 * Requests of the calendar tab, sent through [remoteRepository].
 */
class CalendarApiClient(val remoteRepository: RemoteRepository) : BaseApiClient()
