package network

import app.remote.RemoteRepository

/**
 * Requests of the celestial card screens, sent through [apiService].
 */
class CelestialRepository(val apiService: RemoteRepository) : BaseApiClient()
