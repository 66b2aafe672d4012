package app.api

import app.remote.RemoteRepository
import network.BaseApiClient

/** Requests of the followed profile's detail screen, sent through [client]. */
class SocialDetailRepository(val client: RemoteRepository) : BaseApiClient()
