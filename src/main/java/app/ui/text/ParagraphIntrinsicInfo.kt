package app.ui.text

import androidx.compose.ui.text.ParagraphIntrinsics

/**
 * A data class that holds the intrinsics of a paragraph.
 */
internal data class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    /** The start offset of this paragraph's text in the entire string. */
    val startIndex: Int,
    /** The end offset of this paragraph's text in the entire string. */
    val endIndex: Int,
)
