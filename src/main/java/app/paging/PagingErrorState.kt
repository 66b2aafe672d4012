/*
 * A load state that wraps an error; instances are equal when their endOfPaginationReached values
 * and errors match, and hashCode sums those two hashes.
 */
package app.paging

class PagingErrorState(error: Exception) : LoadState(false) {
    val error: Throwable = error

    override fun equals(other: kotlin.Any?) = other is PagingErrorState &&
            endOfPaginationReached == other.endOfPaginationReached &&
            error == other.error

    override fun hashCode() = endOfPaginationReached.hashCode() + error.hashCode()

    override fun toString() = "Error(endOfPaginationReached=" +
            "$endOfPaginationReached, error=$error)"
}
