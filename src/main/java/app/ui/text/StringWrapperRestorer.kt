/*
 * Restores a StringWrapper from its saved String; any other value fails the cast.
 */
package app.ui.text

val StringWrapperRestorer: (Any) -> StringWrapper? = {
    StringWrapper(it as String)
}
