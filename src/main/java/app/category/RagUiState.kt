package app.category

/**
 * State of a category load: [CategorySuccess] with the data, or [ErrorLoaded] with the loading flag.
 */
sealed class RagUiState
