package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * The app's own helper for sharing a screen part as an image: draw a view to a bitmap, save it
 * to the cache as a PNG served by the app's file provider, and open the share sheet for it.
 */
object ImageShareHelper {

    /** Draws the view as it is laid out now into a new bitmap of the same size. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves the bitmap under cache/images and returns its content uri, or null when saving fails. */
    @JvmStatic
    fun saveBitmapToUri(bitmap: Bitmap, context: Context): Uri? = try {
        val dir = File(context.cacheDir, "images").apply { mkdirs() }
        val file = File(dir, "share_image.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    } catch (e: Exception) {
        null
    }

    /** Opens the share sheet for the image uri. */
    @JvmStatic
    fun shareImage(uri: Uri, activity: Activity) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(send, null))
    }
}
