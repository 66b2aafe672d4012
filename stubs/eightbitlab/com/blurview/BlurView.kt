// Stand-in for Dimezis BlurView's BlurView (eightbitlab.com.blurview). No package registry serves
// BlurView, so this small stand-in is compiled with the app. It is a plain FrameLayout that lays
// out its children normally and blurs nothing; set-up only records what it is given.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    /** The view whose content would be blurred behind this one, once set up. */
    var blurRoot: ViewGroup? = null
        private set
    var blurAlgorithm: BlurAlgorithm? = null
        private set
    var frameClearDrawable: Drawable? = null
        private set
    var blurRadius: Float = 0f
        private set

    /** Sets the blur up over [rootView] with [algorithm]; the returned facade sets the rest. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        blurRoot = rootView
        blurAlgorithm = algorithm
        return this
    }

    override fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade {
        frameClearDrawable = drawable
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        blurRadius = radius
        return this
    }
}
