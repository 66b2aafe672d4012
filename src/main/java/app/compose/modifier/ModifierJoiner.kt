package app.compose.modifier

object ModifierJoiner : (String, ModifierElement) -> String {
  /**
   * The first element stands alone and later ones follow ", ", e.g. "a, b".
   */
  override fun invoke(acc: String, element: ModifierElement): String =
      if (acc.isEmpty()) "$element" else "$acc, $element"
}
