// Stand-in for Dimezis BlurView's BlurViewFacade (eightbitlab.com.blurview), the chain that
// BlurView.setupWith returns. No package registry serves BlurView, so this small stand-in is
// compiled with the app.
package eightbitlab.com.blurview

import android.graphics.drawable.Drawable

interface BlurViewFacade {
    /** The drawable drawn first under the blurred content (e.g. the window background). */
    fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade

    fun setBlurRadius(radius: Float): BlurViewFacade
}
