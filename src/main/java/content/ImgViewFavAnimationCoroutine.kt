package content

import android.widget.ImageView
import app.ui.dialog.FavoriteIconHelper
import kotlinx.coroutines.delay
import layouts.FooterBinding

suspend fun FooterBinding.ImgViewFavAnimationCoroutine(isFromFav: Boolean) {
    delay(500)
    // After 500 ms, set the final favourite icon and stop the animation.
    FavoriteIconHelper.setFavoriteIcon(imgViewFav as ImageView, isFromFav)
    (imgViewFav as ImageView).clearAnimation()
}
