package app.discovery

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Requests the blog categories and the posts of a category.
 */
class BlogRepository(val client: RemoteRepository) : BaseApiClient()
