package app.garrilix

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Requests of the birth chart (garrilix) screens and the basic planets, sent through [api].
 */
class GarriLixRepository(val api: RemoteRepository) : BaseApiClient()
