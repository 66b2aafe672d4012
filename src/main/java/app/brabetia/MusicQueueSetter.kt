/*
 * If a MusicService instance exists, this attaches its ExoPlayer to the service's notification
 * manager and then enqueues the given songs in a coroutine on the service's own scope. When no
 * service instance exists, the call does nothing.
 */
package app.brabetia

import com.ellano.app.model.Song
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import com.ellano.app.service.exoPlayer.MusicService
import kotlinx.coroutines.launch

internal class MusicQueueSetter(
    private val sharedViewModel: SharedDataViewModel,
    private val songs: ArrayList<Song?>
) {
    fun set() {
        MusicService.instance?.let { musicService ->
            musicService.musicNotificationManager.notificationManager.setPlayer(musicService.exoPlayer)
            musicService.serviceScope.launch {
                musicService.enqueueSongs(songs)
            }
        }
    }
}
