package app.ui.text

import app.ui.unit.TextUnit
import app.ui.unit.TextUnitType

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
