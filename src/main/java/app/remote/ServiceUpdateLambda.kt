/*
 * Binds a query and parameter map to a deferred update call on the service.
 */
package app.remote

class ServiceUpdateLambda(private val repository: RemoteRepository, private val query: String, private val params: Map<String, Any?>) {
  suspend operator fun invoke() : Any? {
    return repository.service.update(query, params)
  }
}
