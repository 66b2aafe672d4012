package app.util.collections

import entries.EntryKey
import entries.EntryValue

import java.util.ConcurrentModificationException

/**
 * Keeps entries sorted by key hash in hashes. The array holds each entry's key at 2*i and its
 * value at 2*i+1, so it is twice as long as hashes. Keys with equal hashes sit next to each other.
 */
class ArrayMap @JvmOverloads constructor(capacity: Int = 0) {

    @JvmField
    var hashes: IntArray = ArrayHelpers.EMPTY_INTS

    @JvmField
    var array: Array<Any?> = ArrayHelpers.EMPTY_OBJECTS

    @JvmField
    var size: Int = 0

    operator fun get(key: Any?): Any? {
        // A null key is stored under hash 0.
        val index = if (key == null) indexOfNull() else indexOf(key.hashCode(), key)
        return if (index >= 0) {
            array[(index shl 1) + 1]
        } else {
            null
        }
    }

    /**
     * Returns the entry's index, or the bitwise inverse of the slot where the key would be
     * inserted. For example, -1 means insert at 0.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val oldSize = size
        if (oldSize == 0) {
            return -1
        }
        val index = ArrayHelpers.binarySearch(oldSize, hash, hashes)
        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }
        // If the key at the returned index matches, that's what we want.
        if (key == array[index shl 1]) {
            return index
        }
        // Search for a matching key after the index.
        var end = index + 1
        // Equal hashes form one contiguous run, so scanning both ways from the binary-search hit
        // covers every candidate key.
        while (end < oldSize && hashes[end] == hash) {
            if (key == array[end shl 1]) return end
            end++
        }
        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == array[i shl 1]) return i
            i--
        }
        // Key not found -- return negative value indicating where a
        // new entry for this key should go.
        return end.inv()
    }

    /**
     * Same as indexOf, but for the null key, which always uses hash 0.
     */
    fun indexOfNull(): Int {
        val oldSize = size
        if (oldSize == 0) {
            return -1
        }
        val index = ArrayHelpers.binarySearch(oldSize, 0, hashes)
        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index
        }
        // If the key at the returned index matches, that's what we want.
        if (null == array[index shl 1]) {
            return index
        }
        // Search for a matching key after the index.
        var end = index + 1
        while (end < oldSize && hashes[end] == 0) {
            if (null == array[end shl 1]) return end
            end++
        }
        // Search for a matching key before the index.
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (null == array[i shl 1]) return i
            i--
        }
        // Key not found -- return negative value indicating where a
        // new entry for this key should go.
        return end.inv()
    }

    fun put(key: EntryKey?, value: EntryValue?): Any? {
        // Snapshot of size. Comparing it with this.size later detects a change made while this
        // call runs.
        @Suppress("NAME_SHADOWING") val size = size
        var hash: Int
        val index: Int
        if (key == null) {
            hash = 0
            index = indexOfNull()
        } else {
            hash = key.hashCode()
            index = indexOf(hash, key)
        }
        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            val old = array[valueIndex]
            array[valueIndex] = value
            return old
        }
        val index2 = index.inv()
        if (size >= hashes.size) {
            // Growth goes to 4 below 4 entries, to 8 for 4 to 7 entries, and then by half again.
            // For example, 8 full slots grow to 12.
            val n = if (size >= (BASE_SIZE * 2)) {
                size + (size shr 1)
            } else if (size >= BASE_SIZE) {
                BASE_SIZE * 2
            } else {
                BASE_SIZE
            }
            hashes = hashes.copyOf(n)
            array = array.copyOf(n shl 1)
            if (size != this.size) {
                // The map changed while the arrays were being grown.
                throw ConcurrentModificationException()
            }
        }
        // Shifts the tail one slot to the right to open index2, which keeps hashes sorted.
        if (index2 < size) {
            hashes.copyInto(hashes, index2 + 1, index2, size)
            array.copyInto(array, (index2 + 1) shl 1, index2 shl 1, this.size shl 1)
        }
        if (size == this.size) {
            if (index2 < hashes.size) {
                hashes[index2] = hash
                array[index2 shl 1] = key
                array[(index2 shl 1) + 1] = value
                this.size++
                return null
            }
        }
        // The map changed while the new entry was being inserted.
        throw ConcurrentModificationException()
    }

    /**
     * Compares entry by entry. A null value only matches when the other map really contains the
     * key, not merely when it returns null for it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is ArrayMap) {
                val size = size
                if (size != other.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    val theirs = other[key]
                    if (mine == null) {
                        if (theirs != null || (if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)) < 0) {
                            return false
                        }
                    } else {
                        if (mine != theirs) {
                            return false
                        }
                    }
                }
            } else if (other is Map<*, *>) {
                if (size != other.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = array[i shl 1]
                    val mine = array[(i shl 1) + 1]
                    @Suppress("UNCHECKED_CAST")
                    val theirs = (other as Map<Any?, Any?>)[key]
                    if (mine == null) {
                        if (theirs != null || !(other as Map<*, *>).containsKey(key)) {
                            return false
                        }
                    } else {
                        if (mine != theirs) {
                            return false
                        }
                    }
                }
            } else {
                return false
            }
        } catch (ignored: NullPointerException) {
            return false
        } catch (ignored: ClassCastException) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        var result = 0
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array[v]
            // Sums the hash xor the value hash for each entry, matching java.util.Map.hashCode,
            // since the stored hash is key.hashCode() and 0 for null.
            result += hashes[i] xor (value?.hashCode() ?: 0)
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        val oldSize = size
        if (oldSize <= 0) {
            return "{}"
        }

        // Rough preallocation of 28 characters per entry.
        val buffer = StringBuilder(oldSize * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = array[i shl 1]
            // A map stored inside itself prints as a marker instead of recursing forever.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = array[(i shl 1) + 1]
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        buffer.append('}')
        return buffer.toString()
    }

    companion object {
        private const val BASE_SIZE = 4
    }
}
