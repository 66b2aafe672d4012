/*
 * Turns a Uri into a File when it uses the file scheme or has no scheme and an absolute path; any
 * other Uri gives null.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import loader.LoaderContext
import app.util2.BitmapDefaults

/**
 * Maps `file` [Uri]s and scheme-less absolute paths to [File]s.
 */
internal class FileUriMapper : Mapper {

    override fun map(data: Any, options: LoaderContext): Any? {
        val uri = data as Uri
        if (BitmapDefaults.isAssetUri(uri)) return null
        if (uri.scheme != ContentResolver.SCHEME_FILE
            && uri.scheme != null
        ) return null

        // A bare "/" has no path segments and is rejected here.
        if (!uri.path.orEmpty().startsWith('/')
            || uri.pathSegments.firstOrNull() == null
        ) return null

        return if (uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let(::File)
        } else {
            // With no scheme, the whole Uri string is taken as the path.
            File(uri.toString())
        }
    }
}
