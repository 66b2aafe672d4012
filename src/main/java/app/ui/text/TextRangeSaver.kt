package app.ui.text

import app.ui.saveable.SaverScope

/**
 * Saved as a two-element list, start then end, the order TextRangeRestorer reads.
 */
val TextRangeSaver: SaverScope.(TextRange) -> Any = {
    listOf(it.start, it.end)
}
