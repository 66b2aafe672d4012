/*
 * One callback type serves five unrelated actions, chosen by index, with binding and content
 * passed as untyped values that each branch casts to what it needs. The branches cover the
 * favorite-icon animation, picking another content item and navigating to it, answering a
 * media-browser load with the playlist, opening a story, and handing a media item to a session
 * preparer. A wrong index and argument pairing fails with ClassCastException at the cast.
 */
package content

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.m_2
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import browse.BrowseResult
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment
import com.ellano.app.presentation.ui.bottomNav.home.content.OpenPlanetContentFragmentBinding
import com.ellano.app.service.exoPlayer.MusicService
import kotlinx.coroutines.launch
import layouts.FooterBinding
import app.playback.session.MediaSessionPreparer
import app.resources2.ResourceIds
import app.story.ui.StoryListAdapter
import story.StoryViewHolder
import androidx.navigation.fragment.NavHostFragment

class OpenPlanetContentCallbacks(val index: Int, val binding: Any, val content: Any): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val isFromFav = p1 as Boolean
                val bindingValue = binding as OpenPlanetContentFragmentBinding
                val footer = content as FooterBinding
                // Runs in the fragment's lifecycleScope, so the delayed icon update is cancelled
                // if that lifecycle is destroyed first.
                bindingValue.lifecycleScope.launch {
                    content.ImgViewFavAnimationCoroutine(isFromFav)
                }
                Unit
            }
            1 -> {
                val v = p1 as View
                val homeFrag = binding as OpenPlanetContentFragmentBinding
                val itemsList = homeFrag.homeViewModel.items
                val selectedData = if (itemsList != null) {
                    // Keeps items whose type differs from content; with types a and b and content
                    // a, the item of type b is selected. A null list or no remaining item does
                    // nothing.
                    val filtered = itemsList.filter { it.type != content as String }
                    filtered.firstOrNull()
                } else null
                selectedData?.let { data ->
                    homeFrag.homeViewModel.selected = data
                    NavHostFragment.findNavController(homeFrag).navigate(ResourceIds.action_openPlanetContentFragment, null, null)
                }
                Unit
            }
            2 -> {
                val loaded = p1 as Boolean
                val stCallback = binding as BrowseResult
                val musicService = content as MusicService
                if (loaded) {
                    // Each playlist metadata entry becomes a playable browser item, its URI parsed
                    // from the MEDIA_URI metadata string.
                    val mediaMetadataItems = musicService.playlist().items
                    val mediaItems = mediaMetadataItems.map { meta ->
                        val mediaDesc = meta.description
                        val builder = m_2()
                        builder.h = Uri.parse(meta.getString("android.media.metadata.MEDIA_URI"))
                        builder.b = mediaDesc.b
                        builder.c = mediaDesc.c
                        builder.a = mediaDesc.mediaId
                        builder.f = mediaDesc.f
                        val mediaDescCompat = builder.a()
                        MediaBrowserCompat.MediaItem(mediaDescCompat, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                    }
                    stCallback.sendResult(mediaItems.toMutableList())
                    // Prepares the player with the whole playlist, starting at its first entry,
                    // only once: started stays true afterward, and an empty playlist skips this.
                    if (!musicService.started && musicService.playlist().items.isNotEmpty()) {
                        val metaList = musicService.playlist().items
                        val first = musicService.playlist().items[0]
                        musicService.preparePlayer(metaList as ArrayList<MediaMetadataCompat>, first, false)
                        musicService.started = true
                    }
                } else {
                    // On a failed load, the session broadcasts a NETWORK_ERROR event and the
                    // browser receives a null result.
                    val session = musicService.mediaSession
                    if (TextUtils.isEmpty("NETWORK_ERROR")) {
                        throw IllegalArgumentException("event cannot be null or empty")
                    }
                    session.a.a.sendSessionEvent("NETWORK_ERROR", null)
                    stCallback.sendResult(null)
                }
                Unit
            }
            3 -> {
                val v = p1 as View
                val storyListAdapter = binding as StoryListAdapter
                val adapterListener = storyListAdapter.listener
                val viewHolder = content as StoryViewHolder
                (adapterListener as HomeFragment).openStoryDetail(0, storyListAdapter.stories, viewHolder.layoutPosition)
                Unit
            }
            else -> {
                val success = p1 as Boolean
                val mediaSessionPreparer = binding as MediaSessionPreparer
                // Looks up the source item whose media id equals content; if none matches, action
                // receives null.
                val state = mediaSessionPreparer.musicSource.items.firstOrNull { it.description.mediaId == content as String }
                mediaSessionPreparer.action(state)
                Unit
            }
        }
    }
}
