package app.report

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the report package requests through [httpClient]; the rag list loader reads it as
 * repository.httpClient.
 */
class PackageRepository(val httpClient: RemoteRepository) : BaseApiClient()
