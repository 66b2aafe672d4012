/*
 * Rebuilds a TextRange from the saved two-element [start, end] list.
 */
package app.ui.text

import androidx.compose.ui.text.TextRange

val TextRangeRestorer: (Any) -> TextRange? = {
    val list = it as List<Any>
    TextRange(
        (list[0] as Int?)!!,
        (list[1] as Int?)!!
    )
}
