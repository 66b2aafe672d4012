package app.ui.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.resources2.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a picture into an ImageView with Glide. The source may be a URL or a drawable resource id,
 * as Glide takes either.
 */
object GlideImageLoader {

    fun loadImage(
        view: ImageView,
        url: Any?,
        requestOptions: RequestOptions = RequestOptions().circleCrop(),
        placeholderResId: Int = DrawableIds.ic_avatar,
        isCircle: Boolean = false
    ) {
        // Circle mode hands even a null url to Glide with the placeholder applied. The other
        // branch skips loading on a null url and leaves the view as it was.
        if (isCircle) {
            Glide.with(view)
                .load(url)
                .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                .apply(requestOptions.placeholder(placeholderResId))
                .into(view)
        } else {
            url?.let {
                Glide.with(view)
                    .load(it)
                    .placeholder(android.R.drawable.progress_indeterminate_horizontal)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }

    /** Stops any load into [view] and clears its picture, so a reused row shows none of an earlier one. */
    fun clearImage(view: ImageView) {
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    }

    /** Loads the picture at [url] as the background of [view]; a failed load leaves it as it was. */
    fun loadBackground(view: View, url: String) {
        Glide.with(view)
            .load(url)
            .into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                // No error picture is set, so a failed load keeps the view's own background.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    errorDrawable?.let { view.background = it }
                }

                // Glide may reuse the cleared picture, so the view lets go of it.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = placeholder
                }
            })
    }
}
