/*
 * Mutable map that edits a hash trie in place, starting from a persistent map and producing a new
 * one on build. Writes go through the TrieNode mutable operations, which receive the builder
 * itself and report back through previousValue and updateSize. That is why put and remove clear
 * previousValue before the call and read it afterwards. Whenever build returns a new map, it first
 * swaps in a fresh ownership token.
 */
package app.collections.persistent

import app.collect.immutable.ImmutableMapBuilder

/**
 * Builder for [PersistentHashMap] using mutable operations internally.
 */
class PersistentHashMapBuilder<K, V>(
    var original: PersistentHashMap<K, V>
) : AbstractMutableMap<K, V>(), ImmutableMapBuilder<K, V> {

    var ownership: OwnershipToken = OwnershipToken()
    var root: TrieNode<K, V>                           = original.root
    var previousValue: V?                              = null
    var modCount: Int                                  = 0
    override var size: Int                             = original.size
        private set

    override fun get(key: K): V? {
        // A null key hashes as 0, the same hash used by every other operation in this builder.
        val hash = key?.hashCode() ?: 0
        return root.get(hash, 0, key)
    }

    override fun containsKey(key: K): Boolean {
        val hash = key?.hashCode() ?: 0
        return root.containsKey(hash, 0, key)
    }

    override fun put(key: K, value: V): V? {
        previousValue = null
        val hash = key?.hashCode() ?: 0
        root = root.mutablePut(hash, key, value, 0, this)
        return previousValue
    }

    /**
     * Bumping modCount alongside the size lets live iterators notice the change.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    override fun remove(key: K): V? {
        previousValue = null
        val hash = key?.hashCode() ?: 0
        // A null result is replaced by the empty node, so root is never null.
        root = root.mutableRemove(hash, key, 0, this) ?: TrieNode.empty
        return previousValue
    }

    fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val hash = key?.hashCode() ?: 0
        root = root.mutableRemoveEntry(hash, key, value, 0, this) ?: TrieNode.empty
        // Success is judged only by whether the size changed during the call.
        return oldSize != size
    }

    override fun clear() {
        root = TrieNode.empty
        updateSize(0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun putAll(from: Map<out K, V>) {
        // Only persistent maps and builders expose a trie root to merge, and a builder is built
        // first. Any other map falls back to one put per entry.
        val otherMap = when (from) {
            is PersistentHashMap<*, *> -> from as PersistentHashMap<K, V>
            is PersistentHashMapBuilder<*, *> -> (from as PersistentHashMapBuilder<K, V>).build()
            else -> null
        }
        
        if (otherMap != null) {
            val sizeCounter = SizeCounter(0)
            val oldSize = size
            root = root.mutablePutAll(otherMap.root, 0, sizeCounter, this)
            // sizeCounter counts keys present in both maps. For example, 5 existing keys plus 3
            // incoming keys with 1 shared gives 5 + 3 - 1 = 7.
            val newSize = oldSize + otherMap.size - sizeCounter.count
            if (oldSize != newSize) {
                updateSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun build(): PersistentHashMap<K, V> {
        val newMap = original
        val newRoot = root
        
        // An unchanged root means nothing was edited since the last build, so the same map is
        // returned and the token is kept.
        return if (newRoot === newMap.root) {
            newMap
        } else {
            ownership = OwnershipToken()
            PersistentHashMap<K, V>(newRoot, size).also { original = it }
        }
    }

    /**
     * Each access creates a fresh view backed by this builder.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntriesView<K, V>(this)

    override val keys: MutableSet<K>
        get() = KeysView<K, V>(this)

    override val values: MutableCollection<V>
        get() = ValuesView<K, V>(this)
}
