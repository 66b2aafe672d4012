package app.brabetia

import android.support.v4.media.MediaBrowserCompat
import com.ellano.app.model.Song
import java.util.ArrayList

class SongListCallback(
    private val mode: Int
) : android.support.v4.media.i_2() {
    override fun a(parentId: String, children: ArrayList<MediaBrowserCompat.MediaItem>) {
        // Only mode 2 maps the children; any other mode ignores the callback.
        when (mode) {
            2 -> {
                // A null mediaId throws here, while a null title, subtitle or URI becomes the text
                // "null".
                val songs = children.map { item ->
                    Song(
                        id = item.description.mediaId!!,
                        title = item.description.title.toString(),
                        author = item.description.subtitle.toString(),
                        extras = item.description.mediaUri.toString(),
                        imageUrl = item.description.iconUri.toString()
                    )
                }
            }
        }
    }
}
