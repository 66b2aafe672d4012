/*
 * Rebuilds a TextUnit from its saved form. false gives Unspecified; otherwise it reads a [value,
 * type] list.
 */
package app.ui.text

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

val TextUnitRestorer: (Any) -> TextUnit? = {
    if (it == false) {
        TextUnit.Companion.Unspecified
    } else {
        val list = it as List<Any>
        TextUnit(
            (list[0] as Float?)!!,
            (list[1] as TextUnitType?)!!
        )
    }
}
