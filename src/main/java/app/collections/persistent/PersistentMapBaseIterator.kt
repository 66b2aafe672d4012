/*
 * Walks a hash trie depth first, keeping one cursor per level in path and yielding whatever the
 * current cursor's next returns. index is the depth whose cursor has an entry ready. moveToNext
 * runs after construction and after each next, so hasNext is always known in advance.
 */
package app.collections.persistent

abstract class PersistentMapBaseIterator<K, V>(
    node: TrieNode<K, V>,
    val path: Array<TrieNodeCursor<K, V>>
) : Iterator<Any?> {

    var index = 0
    private var hasNext = true

    init {
        // Entry slots come first in a node's buffer, two per bitmap bit, and the child nodes
        // follow them. For example, 3 set bits give 6 entry slots.
        path[0].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
        index = 0
        moveToNext()
    }

    private fun moveToNext() {
        if (path[index].hasNextKey()) {
            return
        }

        // Try to find the next key
        var currentIndex = index
        while (currentIndex > -1) {
            var nextIndex = findNextIndex(currentIndex)
            if (nextIndex == -1 && path[currentIndex].index < path[currentIndex].buffer.size) {
                path[currentIndex].index += 1
                nextIndex = findNextIndex(currentIndex)
            }
            if (nextIndex != -1) {
                index = nextIndex
                return
            }

            // Advance the parent past this node
            if (currentIndex > 0) {
                // Leaving a level advances the parent cursor past the child just finished and
                // clears the child's cursor.
                path[currentIndex - 1].index += 1
            }
            path[currentIndex].reset(TrieNode.empty.buffer, 0, 0)
            currentIndex -= 1
        }

        hasNext = false
    }

    private fun findNextIndex(i: Int): Int {
        return when {
            path[i].hasNextKey() -> i
            path[i].index < path[i].buffer.size -> {
                @Suppress("UNCHECKED_CAST")
                val node = path[i].buffer[path[i].index] as TrieNode<K, V>
                // Below depth 6 the nodes are collision nodes, so the cursor's entry range is
                // their whole buffer.
                if (i == 6) {
                    path[i + 1].reset(node.buffer, node.buffer.size, 0)
                } else {
                    path[i + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
                }
                findNextIndex(i + 1)
            }
            else -> -1
        }
    }

    override fun hasNext(): Boolean = hasNext

    override fun next(): Any? {
        if (!hasNext) throw NoSuchElementException()

        val result = path[index].next()
        moveToNext()
        return result
    }
}
