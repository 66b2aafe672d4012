/*
 * Defers a fetchById call for the given query until invoked.
 */
package app.remote

class ServiceIdLambda(private val repository: RemoteRepository, private val query: String) {
  suspend operator fun invoke() : Any? {
    return repository.service.fetchById(query)
  }
}
