/*
 * Same delayed favorite-icon update for the share/favorite include: after 500 ms it sets the icon,
 * then clears the view's animation.
 */
package content

import android.widget.ImageView
import app.ui.dialog.FavoriteIconHelper
import kotlinx.coroutines.delay
import com.ellano.app.databinding.IncludeShareFavBinding

suspend fun IncludeShareFavBinding.ImgViewFavAnimationCoroutine(isFromFav: Boolean) {
    delay(500)
    FavoriteIconHelper.setFavoriteIcon(imgViewFav as ImageView, isFromFav)
    (imgViewFav as ImageView).clearAnimation()
}
