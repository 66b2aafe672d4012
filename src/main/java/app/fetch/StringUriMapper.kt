package app.fetch

import android.net.Uri
import loader.LoaderContext

/**
 * Converts a [String] to a [Uri].
 */
internal class StringUriMapper : Mapper {

    override fun map(data: Any, options: LoaderContext): Any? {
        // Any string parses. No scheme or path checks happen here.
        return Uri.parse(data as String)
    }
}
