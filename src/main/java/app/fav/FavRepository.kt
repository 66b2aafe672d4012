package app.fav

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the favourites list request (GET /api/user/favourites) through the remote repository.
 */
class FavRepository(val client: RemoteRepository) : BaseApiClient()
