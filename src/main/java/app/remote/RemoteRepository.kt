/*
 * Exposes the ApiService and inherits callService for running its calls.
 */
package app.remote

import app.api.ApiService

class RemoteRepository(val service: ApiService) : ApiRequestHandler()
