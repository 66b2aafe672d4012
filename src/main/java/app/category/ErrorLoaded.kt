package app.category

/**
 * Tells observers that a category load started (true) or ended (false).
 */
data class ErrorLoaded(val loading: Boolean) : RagUiState()
