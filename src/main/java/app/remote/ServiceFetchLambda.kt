/*
 * Captures a repository and query so one fetch call can run later.
 */
package app.remote

class ServiceFetchLambda(private val repository: RemoteRepository, private val query: String) {
  suspend operator fun invoke() : Any? = repository.service.fetch(query)
}
