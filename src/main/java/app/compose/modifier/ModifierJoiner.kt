/*
 * Fold step that comma-separates element strings, with no separator before the first element.
 */
package app.compose.modifier

import androidx.compose.ui.Modifier

object ModifierJoiner : (String, Modifier.Element) -> String {
  override fun invoke(acc: String, element: Modifier.Element): String =
      if (acc.isEmpty()) "$element" else "$acc, $element"
}
