/*
 * Walks char codes from first toward last by step, handing out the final code once and then
 * stopping.
 */
package app.ranges

import java.util.NoSuchElementException

class CharProgressionIterator(
    first: Char,
    last: Char,
    private val step: Int
) : CharIterator() {
  private val finalElement: Int = last.code
  private var hasNext: Boolean = if (step > 0) first.code <= finalElement else first.code >= finalElement
  /**
   * When the progression is empty, next is set to finalElement, so the first nextChar call throws.
   */
  private var next: Int = if (hasNext) first.code else finalElement

  override fun hasNext(): Boolean = hasNext

  override fun nextChar(): Char {
    val value = next
    if (value == finalElement) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    } else {
      next += step
    }
    return value.toChar()
  }
}
