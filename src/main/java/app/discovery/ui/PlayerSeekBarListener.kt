/*
 * Lets the user scrub the player's seek bar: while dragging, the current-time label follows the
 * thumb and autoPlay is off; on release the player seeks to the chosen millisecond position and
 * autoPlay resumes.
 */
package app.discovery.ui

import android.widget.SeekBar
import app.account.SetCurPlayerTimeToTextView
import app.util.runTask
import com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content.DiscoveryContentPlayerFragment

class PlayerSeekBarListener(private val fragment: DiscoveryContentPlayerFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Programmatic changes are skipped here because PlayerObserver updates the label itself.
        if (fromUser) runTask(SetCurPlayerTimeToTextView(progress.toLong(), fragment.binding.tvCurTime))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        fragment.autoPlay = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            with(fragment) {
                sharedDataViewModel.musicServiceConnection.transportControls.seekTo(it.progress.toLong())
                autoPlay = true
            }
        }
    }
}
