/*
 * Binds a query and parameter map to a deferred updateWithMap service call.
 */
package app.remote

class ServiceMapLambda(private val repository: RemoteRepository, private val query: String, private val params: Map<String, Any?>) {
  suspend operator fun invoke() : Any? {
    return repository.service.updateWithMap(query, params)
  }
}
