/*
 * Glide hands each loaded avatar bitmap to setResource, which wraps it in a drawable marked
 * circular before setting it on the ImageView; a null bitmap goes to the superclass, which clears
 * the image.
 */
package util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Shows a loaded avatar bitmap as a circle in its ImageView.
 */
class AvatarTarget(view: ImageView) : BitmapImageViewTarget(view) {
    override fun setResource(resource: Bitmap?) {
        if (resource == null) {
            super.setResource(null)
            return
        }
        val drawable = RoundedBitmapDrawableFactory.create(view.resources, resource)
        drawable.isCircular = true
        view.setImageDrawable(drawable)
    }
}
