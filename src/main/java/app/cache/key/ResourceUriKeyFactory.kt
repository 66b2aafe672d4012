/*
 * Builds image cache keys so that Android resource URIs get one entry per night-mode setting,
 * while any other URI is keyed by its string alone.
 */
package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class ResourceUriKeyFactory : Keyer<Any>
{
    override fun key(value: Any, loaderContext: Options): String
    {
        // Any value that is not a Uri fails this cast with ClassCastException.
        value as Uri

        // For Resource Uris, don't mix dark mode bitmaps with light mode ones.
        return if (value.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE)
        {
            buildString {
                append(value.toString())
                append('-')
                // Only the night bits survive the mask, so the same resource URI gets different
                // keys in light and dark mode.
                append(loaderContext.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            }
        } else
        {
            value.toString()
        }
    }
}
