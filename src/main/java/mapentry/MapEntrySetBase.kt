/*
 * Entry set for a mutable map in which contains and remove are final and forward to containsEntry
 * and removeEntry, so subclasses override those hooks instead, with removeEntry falling back to
 * AbstractMutableSet.remove.
 */
package mapentry

import kotlin.collections.AbstractMutableSet

abstract class MapEntrySetBase<K, V> : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {

    final override fun contains(element: MutableMap.MutableEntry<K, V>): Boolean {
        return containsEntry(element)
    }

    abstract fun containsEntry(entry: MutableMap.MutableEntry<K, V>): Boolean

    /**
     * By default defers to AbstractMutableSet.remove.
     */
    open fun removeEntry(entry: MutableMap.MutableEntry<K, V>): Boolean {
        return super.remove(entry)
    }

    final override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean {
        return removeEntry(element)
    }
}
