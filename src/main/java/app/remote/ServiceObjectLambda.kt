/*
 * Holds a query and value for a deferred sendObject service call.
 */
package app.remote

class ServiceObjectLambda(private val repository: RemoteRepository, private val query: String, private val value: Any?) {
  suspend operator fun invoke() : Any? {
    return repository.service.sendObject(query, value)
  }
}
