/*
 * Chains two modifiers into one: a passes only if outer passes and then inner, and b folds through
 * outer first and then inner, so toString lists elements in that order, in brackets.
 */
package app.compose.modifier

import androidx.compose.ui.Modifier

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
  override fun a(predicate: (ModifierElement) -> Boolean): Boolean = outer.a(predicate) && inner.a(predicate)
  override fun <R> b(initial: R, operation: (R, ModifierElement) -> R): R = inner.b(outer.b(initial, operation), operation)
  override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner
  override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
  override fun toString(): String = "[${b("", ModifierJoiner)}]"
}
