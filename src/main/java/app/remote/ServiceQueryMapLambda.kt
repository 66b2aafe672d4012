/*
 * Binds a query and parameter map to a deferred fetchWithQueryMap service call.
 */
package app.remote

class ServiceQueryMapLambda(private val repository: RemoteRepository, private val query: String, private val params: Map<String, Any?>) {
  suspend operator fun invoke() : Any? {
    return repository.service.fetchWithQueryMap(query, params)
  }
}
