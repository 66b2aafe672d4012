package app.memory

import android.graphics.Bitmap

/**
 * A cache value.
 *
 * @param bitmap The cache item's bitmap.
 * @param extras Metadata associated with the cache item.
 */
data class CachedBitmapValue(
    val bitmap: Bitmap,
    val extras: Map<Any, Any>
) {
    /**
     * Replaces the data-class toString so it prints under the name Value.
     */
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
