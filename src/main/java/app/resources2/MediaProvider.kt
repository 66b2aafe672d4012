/*
 * Serves as one Provider for three media bindings, picking one by the switchingId fixed at
 * construction: a DefaultDataSource.Factory (0), an ExoPlayer (1) or AudioAttributes (2), and any
 * other id throws AssertionError. Case 1 takes its attributes from the service component's
 * audioAttributesProvider, and get caches nothing itself.
 */
package app.resources2

import app.markers.AudioAttributesFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.upstream.DefaultDataSource
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider

// Creates the media binding selected by switchingId.
class MediaProvider(
    val singletonCImpl: SingletonComponentImpl,
    val serviceCImpl: ServiceComponentImpl,
    val switchingId: Int) :
  Provider<Any> {

  @Suppress("unchecked_cast")
  override fun `get`(): Any =
    when (switchingId) {
      0 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        Preconditions.checkNotNullFromProvides(DefaultDataSource.Factory(context)) as Any
      }

      1 -> {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
        val audioAttributes = serviceCImpl.audioAttributesProvider.get() as AudioAttributes
        Preconditions.checkNotNullFromProvides(ExoPlayer.Builder(context).build().apply {
          // Passing true lets ExoPlayer manage audio focus with these attributes, and the next
          // call pauses playback when output becomes noisy, for example when headphones are
          // unplugged.
          setAudioAttributes(audioAttributes, true)
          setHandleAudioBecomingNoisy(true)
        })
            as Any
      }

      2 -> {
        AudioAttributesFactory.createAudioAttributes() as Any
      }

      else -> throw AssertionError(switchingId)
    }
}
