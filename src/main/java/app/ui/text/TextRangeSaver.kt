/*
 * Saves a TextRange as [start, end], the order TextRangeRestorer reads.
 */
package app.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange

val TextRangeSaver: SaverScope.(TextRange) -> Any = {
    listOf(it.start, it.end)
}
