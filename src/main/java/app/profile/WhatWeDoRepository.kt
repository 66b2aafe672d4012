package app.profile

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the what-we-do text request (GET /api/global/what-we-do) through the remote repository.
 */
class WhatWeDoRepository(val client: RemoteRepository) : BaseApiClient()
