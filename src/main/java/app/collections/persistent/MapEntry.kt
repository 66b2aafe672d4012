/*
 * Immutable key-value pair that compares equal to any Map.Entry with equal key and value,
 * following the Map.Entry equality and hash contract.
 */
package app.collections.persistent

/**
 * Entry adapter for a key-value pair.
 */
open class MapEntry<K, V>(
    final override val key: K,
    override val value: V,
) : Map.Entry<K, V> {

    final override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * A null key or value counts as hash 0, and the two hashes are combined with XOR.
     */
    final override fun hashCode(): Int =
        (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String =
        "$key=$value"
}
