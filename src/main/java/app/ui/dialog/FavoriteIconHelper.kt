/*
 * Shows the filled-heart drawable in the given ImageView when isFavorite is true and the plain
 * favorite drawable otherwise.
 */
package app.ui.dialog

import android.widget.ImageView
import app.resources2.DrawableIds

object FavoriteIconHelper {
    @JvmStatic
    fun setFavoriteIcon(imgViewHearth: ImageView, isFavorite: Boolean) {
        if (isFavorite) {
            imgViewHearth.setImageResource(DrawableIds.ic_heart_fav)
        } else {
            imgViewHearth.setImageResource(DrawableIds.ic_fav)
        }
    }
}
