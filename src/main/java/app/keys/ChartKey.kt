/*
 * A value key for charts. Two keys are equal when their kind and label are equal and their
 * category is the very same object.
 */
package app.keys

import charttype.ChartCategory
import charttype.ChartKind

class ChartKey(
    val kind: ChartKind,
    val label: String?,
    val category: ChartCategory
) : BaseChartKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChartKey) return false
        return kind == other.kind && label == other.label && category === other.category
    }

    override fun hashCode(): Int {
        // The hash is (kind·31 + label hash, or 0 for null)·31 + category hash.
        var result = kind.hashCode() * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        return category.hashCode() + result
    }
}
