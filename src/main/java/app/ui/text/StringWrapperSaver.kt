/*
 * Saves a StringWrapper as its bare value for StringWrapperRestorer.
 */
package app.ui.text

import app.ui.saveable.SaverScope

val StringWrapperSaver: SaverScope.(StringWrapper) -> Any = {
    it.value
}
