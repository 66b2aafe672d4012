package app.remote

class ServiceDeleteLambda(private val repository: RemoteRepository, private val query: String) {
  /**
   * Sends the DELETE only when invoked.
   */
  suspend operator fun invoke() : Any? = repository.service.delete(query)
}
