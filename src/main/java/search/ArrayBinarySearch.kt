/*
 * Finds a key in the sorted first size elements of an int or long array by halving the range, and
 * holds shared empty arrays.
 */
package search

// Binary searches over the first `size` elements; a miss returns the inverted insertion point.
object ArrayBinarySearch {
    fun binarySearchInt(size: Int, i: Int, array: IntArray): Int {
        var lowIndex = 0
        var highIndex = size - 1
        while (lowIndex <= highIndex) {
            // The unsigned shift keeps the midpoint right even when lowIndex + highIndex overflows
            // Int.MAX_VALUE.
            var mid = (lowIndex + highIndex).ushr(1)
            val midVal = array[mid]
            when {
                midVal < i -> lowIndex = mid + 1
                midVal <= i -> return mid
                else -> highIndex = mid - 1
            }
        }
        // Searching 5 in [1,3,7] ends with lowIndex 2 and returns -3. An empty range returns -1.
        return lowIndex.inv()
    }

    fun binarySearchLong(array: LongArray, size: Int, i: Long): Int {
        var lowIndex = 0
        var highIndex = size - 1
        while (lowIndex <= highIndex) {
            var mid = (lowIndex + highIndex).ushr(1)
            val midVal = array[mid]
            when {
                midVal < i -> lowIndex = mid + 1
                midVal <= i -> return mid
                else -> highIndex = mid - 1
            }
        }
        return lowIndex.inv()
    }

    val EMPTY_INTS = IntArray(0)

    val EMPTY_LONGS = LongArray(0)

    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
}
