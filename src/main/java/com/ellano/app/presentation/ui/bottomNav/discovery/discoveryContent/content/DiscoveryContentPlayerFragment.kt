/*
 * Plays one audio item, described by the arguments, through the shared view model. Playback sync
 * starts first. Observers then tie the seek bar, play button, header title and paywall state to
 * the model's live data. The item is added to the queue as a song, and the play button plays its
 * path. These observers use the fragment itself as lifecycle owner.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.content

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.support.v4.media.session.PlaybackStateCompat
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import app.discovery.ui.PlayerObserver
import app.ui.binding2.SeekBarPlayerBinding
import com.ellano.app.R
import dagger.hilt.android.AndroidEntryPoint
import discoverybase.BaseDiscoveryPlayerFragment
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class DiscoveryContentPlayerFragment(override val screenName: String = "discover_content_player") : BaseDiscoveryPlayerFragment<SeekBarPlayerBinding>() {
    /**
     * Becomes true only when a song is loaded and the player reports it is not playing; any tap on
     * play sets it back to false.
     */
    var autoPlay: Boolean = true
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SeekBarPlayerBinding {
        return SeekBarPlayerBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * This is called before any observer below is attached.
     */
    override fun setUpContent() {
        // Start the sync on the shared model
        sharedViewModel().startPlaybackSync()
        // Observe player state
        sharedViewModel().playbackState.observe(this) { state ->
            binding.seekBar.isEnabled = state.isReady()
        }
        // When getPlayerState returns null, the play button's selected state is never updated; a
        // null isPlaying counts as not playing.
        sharedViewModel().getPlayerState()?.observe(this) { isPlaying ->
            binding.imgViewPlay.isSelected = isPlaying == true
        }

        // For example, a PAUSED state with isPlaying false gives true, while a PLAYING state or no
        // state gives false.
        sharedViewModel().playbackState.observe(this) { state ->
            autoPlay = state.isReady() && sharedViewModel().getPlayerState()?.value == false
        }

        sharedViewModel().currentMetadata.observe(this) { metadata ->
            metadata?.description?.title?.let {
                binding.headerBinding.title.text = it
            }
        }
        // A loaded song lets the seek bar move playback (PlayerSeekBarListener).
        sharedViewModel().currentMetadata.observe(this, Observer(PlayerObserver(this, 3)))
        sharedViewModel().event.observe(this) {
            // Each event value is written directly as the seek bar's progress.
            binding.seekBar.progress = it
        }
        arguments?.apply {
            // This may be null, which leaves the description text empty.
            val sliderProgress = getString("description")
            // With a default, getString gives "" when the key is missing, so name and path are
            // non-null below.
            val path = getString("url", "")
            val name = getString("title", "")
            val type = getString("type", "")

            // Navigation
            binding.headerBinding.apply {
                AppHelper.setOnClickAction(imgViewClose) {
                    findNavController().navigateUp()
                }
                title.apply {
                    text = name
                    setTextColor(Color.BLACK)
                }
            }

            binding.apply {
                textViewDesc.text = sliderProgress
                AppHelper.setOnClickAction(textViewText) {
                    // The lowercased type and the discovery destination id are both passed to the
                    // saved screen.
                    type.lowercase().let {
                        val action = DiscoveryPlayerFragmentDirections.actionDiscoveryFragmentToSavedFragment(it, R.id.discoveryFragment)
                        findNavController().navigate(action)
                    }
                }
            }
            // One song is queued as soon as the screen is set up. Its id is the fixed "1", and the
            // name is given twice.
            sharedViewModel().addToQueue(
                sharedViewModel().createSong(
                    "1",
                    name!!,
                    name,
                    path!!
                )
            )

            binding.imgViewPlay.setOnClickListener {
                sharedViewModel().playMedia(path)
            }

            binding.imgViewPlay.setOnClickListener {
                autoPlay = false
                sharedViewModel().playMedia(path)
            }
        }

        sharedViewModel().paywallState.observe(this) {
            // Play stays disabled unless the paywall state exists and reports premium.
            binding.imgViewPlay.isEnabled = it?.isPremium == true
        }

    }

    /** A loaded song, playing or paused, is ready; no state yet counts as not ready. */
    private fun PlaybackStateCompat?.isReady(): Boolean =
        this?.state == PlaybackStateCompat.STATE_PLAYING || this?.state == PlaybackStateCompat.STATE_PAUSED
}
