package app.city

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the city search (GET /api/global/v3/location/{query}) through the remote repository.
 */
class CityRepository(val baseUrl: RemoteRepository) : BaseApiClient()
