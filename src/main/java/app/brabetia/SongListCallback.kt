/*
 * Acts as a media browser subscription callback. Only in mode 2 does it turn each loaded child
 * MediaItem into a Song, built from the description's media id, title, subtitle, media URI and
 * icon URI. A null media id throws, and a null text field becomes the string "null" through
 * toString.
 */
package app.brabetia

import android.support.v4.media.MediaBrowserCompat
import com.ellano.app.model.Song

class SongListCallback(
    private val mode: Int
) : MediaBrowserCompat.SubscriptionCallback() {
    override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
        when (mode) {
            2 -> {
                val songs = children.map { item ->
                    Song(
                        mediaId = item.description.mediaId!!,
                        title = item.description.title.toString(),
                        subtitle = item.description.subtitle.toString(),
                        songUrl = item.description.mediaUri.toString(),
                        imageUrl = item.description.iconUri.toString()
                    )
                }
            }
        }
    }
}
