/*
 * Builder iterator that can remove the last returned entry. next records the key under the current
 * cursor before advancing. remove deletes that key through the builder; if entries remain, it then
 * walks the changed trie from the root down to the key that was next, so iteration resumes there.
 * modCount is checked on each next and resynced after remove, so only changes made by other code
 * throw.
 */
package app.collections.persistent

/**
 * Iterator adapter for builder with support for removal.
 * 
 * Tracks the last returned key and fails fast on concurrent modification.
 */
open class PersistentMapIterator<K, V>(
    val map: PersistentHashMapBuilder<K, V>,
    path: Array<TrieNodeCursor<K, V>>
) : PersistentMapBaseIterator<K, V>(map.root, path), MutableIterator<Any?> {

    private var lastKey: Any? = null
    private var canRemove = false
    private var expectedModCount = map.modCount

    final override fun next(): Any? {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()
        if (!hasNext()) throw NoSuchElementException()
        lastKey = path[index].buffer[path[index].index]
        canRemove = true
        return super.next()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun remove() {
        if (!canRemove) throw IllegalStateException()

        if (hasNext()) {
            if (!hasNext()) throw NoSuchElementException()
            val key = path[index].buffer[path[index].index]
            map.remove(lastKey as K)
            rebuildPath(key?.hashCode() ?: 0, map.root, key, 0)
        } else {
            map.remove(lastKey as K)
        }

        lastKey = null
        canRemove = false
        expectedModCount = map.modCount
    }

    private fun rebuildPath(hash: Int, node: TrieNode<K, V>, key: Any?, depth: Int) {
        // Each level consumes five hash bits; at depth 7 the shift is 35, past the 32-bit hash.
        val shift = depth * 5

        if (shift > 30) {
            // Past the last trie level the node is a collision node; scan its buffer for the key
            path[depth].reset(node.buffer, node.buffer.size, 0)
            // Keys sit at even slots with their value after them, so the scan steps by two.
            while (path[depth].buffer[path[depth].index] != key) path[depth].index += 2
            index = depth
            return
        }

        // Each 5-bit fragment selects one bitmap bit; for example, fragment 4 gives bit 16.
        val indexBit = 1 shl hashCodeFragment(hash, shift)
        if (node.hasEntryAt(indexBit)) {
            val offset = node.entryKeyIndex(indexBit)
            path[depth].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, offset)
            index = depth
        } else {
            val nodeOffset = node.nodeIndex(indexBit)
            val subNode = node.nodeAtIndex(nodeOffset)
            // The parent cursor points at the child's slot, so its later advance steps past this
            // subtree.
            path[depth].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeOffset)
            rebuildPath(hash, subNode, key, depth + 1)
        }
    }
}
