/*
 * Predicate that accepts every element except those of type ExcludedElement.
 */
package app.compose.modifier

object NonInstanceFilter : (ModifierElement) -> Boolean {
  override fun invoke(element: ModifierElement): Boolean = element !is ExcludedElement
}
