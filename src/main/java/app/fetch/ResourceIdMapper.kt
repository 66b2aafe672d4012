/*
 * Checks that an Int names a resource in the app's own package and, if so, builds an
 * android.resource Uri from the package name and the numeric ID; unknown IDs give null.
 */
package app.fetch

import android.content.res.Resources
import android.net.Uri
import loader.LoaderContext

/**
 * Resolves resource IDs into Android resource [Uri]s.
 */
internal class ResourceIdMapper : Mapper {

    override fun map(data: Any, options: LoaderContext): Any? {
        val context = options.context
        val packageName = options.context.packageName
        val resId = data as Int
        try {
            val resourceName = context.resources.getResourceEntryName(resId)
            if (resourceName == null) return null
        } catch (e: Resources.NotFoundException) {
            return null
        }
        return Uri.parse("android.resource://$packageName/$resId")
    }
}
