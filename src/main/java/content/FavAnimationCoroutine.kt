/*
 * After a 500 ms suspension, sets the card's favorite icon and clears its running animation.
 */
package content

import app.ui.binding2.ContactCardBinding
import app.ui.dialog.FavoriteIconHelper
import kotlinx.coroutines.delay

suspend fun ContactCardBinding.FavAnimationCoroutine(isFromFav: Boolean) {
    delay(500)
    FavoriteIconHelper.setFavoriteIcon(imgFav, isFromFav)
    imgFav.clearAnimation()
}
