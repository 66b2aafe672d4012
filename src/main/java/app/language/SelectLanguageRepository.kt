package app.language

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Sends the language change (PUT /api/user/update-language) through the remote repository.
 */
class SelectLanguageRepository(val client: RemoteRepository) : BaseApiClient()
