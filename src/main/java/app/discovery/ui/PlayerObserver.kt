/*
 * Routes each value from an observed player source to the fragment view it updates, with the
 * integer kind fixed at construction choosing the cast and the target. Seek-bar progress and max
 * both use milliseconds, so a position or duration maps straight onto the bar. Kind 4 moves the
 * bar only while the fragment's autoPlay flag is true; PlayerSeekBarListener clears it during a
 * drag so live updates do not fight the user's thumb.
 */
package app.discovery.ui

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.account.SetCurPlayerTimeToTextView
import app.resources2.DrawableIds
import app.ui.binding2.SeekBarPlayerBinding
import app.util.runTask
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentPlayerFragment
import java.util.Locale
import androidx.navigation.fragment.NavHostFragment

class PlayerObserver(private val fragment: DiscoveryContentPlayerFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    // A null state resets the bar to 0.
                    val playbackState = value as PlaybackStateCompat?
                    binding.seekBar.progress = playbackState?.position?.toInt() ?: 0
                }

                1 -> {
                    // A null flag counts as not playing, so the play icon is shown.
                    val isPlaying = value as Boolean? ?: false
                    val resId = if (isPlaying) DrawableIds.ic_pause_meditation
                                else DrawableIds.ic_play_meditation
                    binding.imgViewPlay.setImageResource(resId)
                }

                2 -> {
                    // The playback state is received but nothing is updated
                    value as PlaybackStateCompat?
                }

                // The seek listener is attached once metadata arrives; a null value attaches
                // nothing.
                3 -> {
                    (value as MediaMetadataCompat?)?.let { mediaMetadata ->
                        checkNotNull(mediaMetadata)
                        (viewProvider as SeekBarPlayerBinding).seekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(fragment))
                    }
                }

                4 -> {
                    val time = value as Long?
                    if (autoPlay) {
                        // Throws if the time is null while autoPlay is set.
                        binding.seekBar.progress = time!!.toInt()
                        runTask(SetCurPlayerTimeToTextView(time, binding.tvCurTime))
                    }
                }

                5 -> {
                    // Leaves the player screen by popping the back stack.
                    NavHostFragment.findNavController(fragment).navigateUp()
                }

                else -> {
                    // The value must be a non-null Long of milliseconds, shown as minutes and
                    // seconds; an hour or more shows as 60 minutes or more.
                    val time = value as Long
                    // Example: 125000 ms sets max to 125000 and shows 02:05, since 125000 / 60000
                    // is 2 and 125 % 60 is 5.
                    binding.seekBar.max = time.toInt()
                    (viewProvider as SeekBarPlayerBinding).tvSongDuration.text =
                        "%02d:%02d".format(Locale.getDefault(), time / 60000, time / 1000 % 60)
                }
            }
        }
    }
}
