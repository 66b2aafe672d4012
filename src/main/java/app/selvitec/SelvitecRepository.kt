package app.selvitec

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Requests of the selvitec (biorhythm) screens, sent through [client].
 */
class SelvitecRepository(val client: RemoteRepository) : BaseApiClient()
