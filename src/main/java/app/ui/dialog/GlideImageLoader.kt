package app.ui.dialog

import android.widget.ImageView
import app.resources2.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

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
}
