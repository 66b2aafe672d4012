/*
 * Runs as a two-argument coroutine lambda. invoke builds a fresh instance bound to the given
 * continuation through create, then runs invokeSuspend with Unit, which does all the work without
 * suspending. That work marks the music source as initializing, converts every Song to a
 * MediaMetadataCompat, replaces the source's items with the result, and finally marks the source
 * initialized.
 */
package app.playback;

import android.support.v4.media.MediaMetadataCompat;

import com.ellano.app.model.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


/**
 * Coroutine body that turns each Song into a MediaMetadataCompat and stores the list on
 * musicSource.items.
 */
public final class SongMetadataLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicSource musicSource;
    public final List songs;

    public SongMetadataLoader(MusicSource musicSource, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.musicSource = musicSource;
        this.songs = list;
    }

    /**
     * Copies the captured music source and song list into a new instance tied to the supplied
     * continuation.
     */
    public final Continuation create(Object value, Continuation continuation) {
        return new SongMetadataLoader(this.musicSource, (ArrayList) this.songs, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        SongMetadataLoader coroutine = (SongMetadataLoader) create((CoroutineScope) scope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any state is changed.
        ResultKt.throwOnFailure(result);
        // If a later step throws, the source stays in STATE_INITIALIZING, because
        // STATE_INITIALIZED is set only at the very end.
        this.musicSource.setState(SourceState.STATE_INITIALIZING);
        Iterable iterable = this.songs;
        // Presizes to the song count when songs is a Collection, and to 10 otherwise; three songs
        // give a capacity of 3.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
            Song track = (Song) iterator.next();
            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
            // The subtitle fills ARTIST, DISPLAY_SUBTITLE and DISPLAY_DESCRIPTION; the image URL
            // fills both DISPLAY_ICON_URI and ALBUM_ART_URI; the title fills TITLE and
            // DISPLAY_TITLE.
            builder.putString("android.media.metadata.ARTIST", track.getSubtitle());
            builder.putString("android.media.metadata.MEDIA_ID", track.getMediaId());
            builder.putString("android.media.metadata.TITLE", track.getTitle());
            builder.putString("android.media.metadata.DISPLAY_TITLE", track.getTitle());
            builder.putString("android.media.metadata.DISPLAY_ICON_URI", track.getImageUrl());
            builder.putString("android.media.metadata.MEDIA_URI", track.getSongUrl());
            builder.putString("android.media.metadata.ALBUM_ART_URI", track.getImageUrl());
            builder.putString("android.media.metadata.DISPLAY_SUBTITLE", track.getSubtitle());
            builder.putString("android.media.metadata.DISPLAY_DESCRIPTION", track.getSubtitle());
            list.add(builder.build());
        }
        // musicSource.items is replaced only after every entry is built, so an exception inside the
        // loop leaves the previous list in place.
        this.musicSource.setItems(new ArrayList(list));
        // An empty songs list still reaches this line, leaving an empty items list and the
        // initialized state.
        this.musicSource.setState(SourceState.STATE_INITIALIZED);
        return Unit.INSTANCE;
    }
}
