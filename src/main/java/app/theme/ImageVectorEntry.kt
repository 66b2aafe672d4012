package app.theme

import x0.g_2

/**
 * Data class, so two entries are equal only when imageVector and configFlags match.
 */
internal data class ImageVectorEntry(val imageVector: g_2, val configFlags: Int)
