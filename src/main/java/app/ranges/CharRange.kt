/*
 * Inclusive char range that is empty whenever first exceeds last. All empty ranges are equal and
 * hash to -1, so EMPTY matches any of them.
 */
package app.ranges

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
  fun isEmpty(): Boolean = first > last

  override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
  override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first.code + last.code)
  override fun toString(): String = "$first..$last"

  companion object {
      val EMPTY: CharRange = CharRange('\u0001', '\u0000')
  }
}
