package network

/** The HTTP verbs [BaseApiClient.request] sends. */
enum class HttpMethod { GET, POST, PUT, DELETE }
