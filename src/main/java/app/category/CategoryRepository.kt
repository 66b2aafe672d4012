package app.category

import app.remote.RemoteRepository
import network.BaseApiClient

/**
 * Requests the profile categories (genders, occupations, relationships, relationship types).
 */
class CategoryRepository(val apiService: RemoteRepository) : BaseApiClient()
