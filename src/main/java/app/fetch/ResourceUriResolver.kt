/*
 * Rewrites an android.resource Uri of the form type/name into one that holds the numeric resource
 * ID, looked up in the resources of the package named by the authority.
 */
package app.fetch

import android.content.ContentResolver
import android.net.Uri
import loader.LoaderContext

/**
 * Resolves `android.resource://package_name/drawable/res_name` to
 * `android.resource://package_name/res_id`.
 */
internal class ResourceUriResolver : Mapper {

    override fun map(data: Any, options: LoaderContext): Any? {
        val uri = data as Uri
        if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null

        val authority = uri.authority
        val pathSegments = uri.pathSegments
        // Path index 0 is the resource type and index 1 is its name; any other shape gives null.
        if (authority == null || authority.isBlank() || pathSegments.size != 2) return null

        val packageName = uri.authority ?: ""
        val packageResources = options.context.packageManager
            .getResourcesForApplication(packageName)
        val resourceId: Int = packageResources.getIdentifier(
            pathSegments[1],
            pathSegments[0],
            packageName
        )

        // getIdentifier returns 0 for an unknown name, and that case throws IllegalStateException.
        check(resourceId != 0) { "Invalid android.resource URI: $uri" }
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://$packageName/$resourceId"
        )
    }
}
