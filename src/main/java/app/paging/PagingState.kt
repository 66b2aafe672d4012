/*
 * Value holder for loaded pages, anchor position, paging config and leading placeholder count,
 * compared field by field. hashCode adds the four hashes, and a null anchorPosition contributes 0,
 * since Kotlin's hashCode on a null value is 0.
 */
package app.paging

import androidx.paging.PagingConfig

public class PagingState(
    public val pages: List<*>,
    public val anchorPosition: Int?,
    public val config: PagingConfig,
    public val leadingPlaceholderCount: Int
) {
    override fun equals(other: kotlin.Any?) = other is PagingState && pages == other.pages &&
            anchorPosition == other.anchorPosition && config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount

    override fun hashCode() = pages.hashCode() + anchorPosition.hashCode() +
            config.hashCode() + leadingPlaceholderCount.hashCode()

    override fun toString() = "PagingState(pages=$pages" +
            ", anchorPosition=$anchorPosition, config=$config" +
            ", leadingPlaceholderCount=$leadingPlaceholderCount)"
}
