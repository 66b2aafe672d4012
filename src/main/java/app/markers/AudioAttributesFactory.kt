/*
 * Supplies media-usage audio attributes for music content through a Dagger factory. get delegates
 * to the static builder, and Dagger's check throws if that value is null.
 */
package app.markers

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes
import dagger.internal.Factory
import dagger.internal.Preconditions

class AudioAttributesFactory : Factory<AudioAttributes> {
    override fun get(): AudioAttributes {
        return Companion.createAudioAttributes()
    }
    companion object {
        @JvmStatic
        fun createAudioAttributes(): AudioAttributes {
            return Preconditions.checkNotNullFromProvides(AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build())
        }
    }
}
