package app.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.TextUnit

val TextUnitSaver: SaverScope.(TextUnit) -> Any = {
    if (it == TextUnit.Unspecified) {
        // The restorer reads a saved false as an unspecified TextUnit.
        false
    } else {
        // Saved as value then type; TextUnitRestorer reads index 0 as Float, index 1 as
        // TextUnitType.
        listOf(it.value, it.type)
    }
}
