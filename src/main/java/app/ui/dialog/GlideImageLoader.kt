package app.ui.dialog

import android.widget.ImageView
import app.resources2.DrawableIds
import com.bumptech.glide.Glide
import imaging.ImageRequestOptions

object GlideImageLoader {

    fun loadImage(
        view: ImageView,
        url: String?,
        requestOptions: ImageRequestOptions = ImageRequestOptions().circleCrop() as ImageRequestOptions,
        placeholderResId: Int = DrawableIds.ic_avatar,
        isCircle: Boolean = false
    ) {
        // Circle mode hands even a null url to Glide with the placeholder applied. The other
        // branch skips loading on a null url and leaves the view as it was.
        if (isCircle) {
            Glide.with(view)
                .load(url)
                .j(android.R.drawable.progress_indeterminate_horizontal)
                .apply(requestOptions.placeholder(placeholderResId))
                .into(view)
        } else {
            url?.let {
                Glide.with(view)
                    .load(it)
                    .j(android.R.drawable.progress_indeterminate_horizontal)
                    .apply(requestOptions)
                    .into(view)
            }
        }
    }
}
