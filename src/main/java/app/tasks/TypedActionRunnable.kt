/*
 * Runs one deferred action on receiver with payload, chosen by kind: cases 0 to 28 plus a
 * catch-all else. The actions are playback-state batching for a player core, cross-thread message
 * delivery, renderer events forwarded to the player's event collector, session acquisition,
 * playlist reloads, PDF viewer error and completion handling, output-surface swaps, and calls into
 * static helpers of other libraries. Each instance is independent and holds no state of its own;
 * all shared state lives in the receivers. A kind paired with the wrong receiver or payload type
 * throws ClassCastException.
 */
package app.tasks

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.b_2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.ui.PlayerView
import app.analytics.FailureListener
import app.checks.InvalidationListener
import app.common.FrameSize
import app.common.MediaTimeline
import app.dialogs.IndexedClickListener
import app.dispatch.PendingMessage
import app.dispatch.PlaybackSnapshot
import app.dispatch.PlayerCore
import app.dispatch.PlaylistTimeline
import app.dispatch.TransitionContext
import app.drm.SessionReference
import app.extract.StreamIndex
import app.media.MediaEvent
import app.media.StreamPeriod
import app.network.DispatchHolder
import app.pdf.PdfTextsLoader
import app.playlist.PlaylistCallback
import app.playlist.PlaylistEntry
import app.playlist.PlaylistSource
import app.streaming.PlaylistBundle
import app.strings.StringUtils2
import app.transition.ViewTransition
import app.ui.callbacks.EventTimeAction
import app.util.ArrayUtil
import app.util.EventConsumer
import app.util.PlayerLog
import app.video.VideoSurfaceHolder
import com.selnodex.ui.internal.utils.a
import com.rajat.pdfviewer.PdfViewerActivity
import java.net.UnknownHostException
import java.util.Arrays
import tasks.DispatcherTask
import tasks.DispatchingRenderer
import tasks.RendererEventDispatcher
import tasks.TrackConfig

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on [receiver] with [payload].
 */
class TypedActionRunnable(val kind: Int, val receiver: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Success counterpart of IntArgRunnable case 0, which reports a typeface failure.
            0 -> (receiver as TypefaceCallback).onTypefaceLoaded(payload as android.graphics.Typeface)
            1 -> {
                val p = receiver as PlayerCore
                val vt = payload as ViewTransition
                // Updates arrive in batches. Each one subtracts the count it acknowledges, and the
                // snapshot is applied only when the pending count reaches zero, so intermediate
                // snapshots are skipped.
                p.pendingUpdates -= vt.ackCount
                val c = p.pendingUpdates
                // The reason is latched and survives calls until a zero count applies it; a later
                // batch with a reason overwrites an earlier one.
                if (vt.hasReason) {
                    p.pendingReason = vt.reason
                    p.hasPendingReason = true
                }
                if (c == 0) {
                    var o = vt.snapshot as PlaybackSnapshot
                    val s = o.timeline
                    // Moving from a non-empty to an empty timeline invalidates any masked seek, so
                    // the masking index and position are reset.
                    if (!p.snapshot.timeline.isEmpty() && s.isEmpty()) {
                        p.maskingIndex = -1
                        p.maskingPositionMs = 0
                    }
                    if (!s.isEmpty()) {
                        val ar = Arrays.asList(*(s as PlaylistTimeline).timelines)
                        // The child timelines must match the holders one to one, since each holder
                        // is updated by position.
                        InvalidationListener.checkState(ar.size == p.timelineHolders.size)
                        for (i in ar.indices) {
                            p.timelineHolders[i].timeline = ar[i] as MediaTimeline
                        }
                    }
                    var k: Long
                    var m: Boolean = false
                    if (p.hasPendingReason) {
                        // A discontinuity is reported only when a reason is pending and the period
                        // or start position changed.
                        m = o.periodId != p.snapshot.periodId || o.startPosition != p.snapshot.position
                        if (m) {
                            // For ad periods or an empty timeline the raw start position is used.
                            // Otherwise the period's offset is added: an offset of 5000 and a
                            // start of 2000 give k = 7000.
                            k = if (s.isEmpty() || o.periodId.isAd()) {
                                o.startPosition
                            } else {
                                val f = o.periodId
                                val h = o.startPosition
                                s.getPeriod(f.uid, p.period)
                                p.period.offset + h
                            }
                        } else {
                            // unset time
                            k = -9223372036854775807L
                        }
                    } else k = -9223372036854775807L
                    // Cleared before applying so the next batch starts without a stale reason.
                    p.hasPendingReason = false
                    p.applySnapshot(o, 1, m, p.pendingReason, k, -1, false)
                }
            }
            2 -> {
                val k = payload as PendingMessage
                try {
                    // Entering and leaving the message's monitor orders this thread after any
                    // writes made under that lock.
                    synchronized(k) {}
                    try {
                        k.target.handleMessage(k.type, k.payload)
                    } finally {
                        // The message is marked processed even when its handler throws.
                        k.markProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlayerLog.error("Unexpected error delivering message on external thread.", e)
                    // Checked playback errors are logged, then rethrown unchecked so the failure
                    // still surfaces on this thread.
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val q = receiver as RendererEventDispatcher
                ArrayUtil.SDK_INT
                val l = q.listener
                val al = l.player.eventCollector
                // The same event time goes to both send and the event object, so both carry one
                // timestamp.
                val e2 = al.currentEventTime()
                al.send(e2, 1012, FailureListener(e2, payload as String))
            }
            4 -> {
                val o = (receiver as DispatchHolder).target as DispatchingRenderer
                val q = o.eventDispatcher
                val r = q.handler
                // Without a handler the track config is dropped rather than posted.
                if (r != null) {
                    r.post(DispatcherTask(q, payload as TrackConfig, 1))
                }
            }
            5 -> PlayerView.a(receiver as PlayerView, payload as Bitmap)
            6 -> {
                val q = receiver as SessionReference
                val im = q.manager
                // A session is acquired only while the manager has active users and this reference
                // is unreleased; the reference is then registered with the manager.
                if (im.activeCount != 0 && !q.released) {
                    val l = im.looper
                    q.session = im.acquireSession(l, q.eventDispatcher, payload as b_2, false)
                    im.references.add(q)
                }
            }
            7 -> {
                val p = receiver as PlaylistCallback
                val c = p.holder
                val l = payload as PlaylistEntry
                val m = l.uri
                val i = c.target as PlaylistSource
                // The bundle is found by the entry's URI; a missing entry makes the cast fail.
                val c2 = i.tracker.bundles.get(m) as PlaylistBundle
                c2.refresh(true)
            }
            8 -> {
                val c = receiver as PlaylistBundle
                // The pending flag is cleared before loading so loadNow starts from a non-pending
                // state.
                c.pending = false
                c.loadNow(payload as Uri)
            }
            9 -> {
                val a = receiver as PdfViewerActivity
                val t = payload as Throwable
                PdfViewerActivity.i(a, false)
                val s = PdfTextsLoader.load(a)
                val isNet = t is UnknownHostException
                val m = t.message
                // The first match wins and type checks come before message checks. A
                // SocketTimeoutException whose message mentions "Incomplete download" still gets
                // the timeout text.
                val msg = when {
                    isNet -> s.noConnectionMessage
                    t is java.net.SocketTimeoutException -> "Network timeout! Please check your connection."
                    t is java.io.FileNotFoundException -> "File not found on the server."
                    m != null && StringUtils2.contains(m, "Invalid content type received", false) -> "The server returned a non-PDF file. Please check the URL."
                    m != null && StringUtils2.contains(m, "Downloaded file is not a valid PDF", false) -> "The file appears to be corrupted or is not a valid PDF."
                    m != null && StringUtils2.contains(m, "Incomplete download", false) -> "The download was incomplete. Please check your internet connection and try again."
                    m != null && StringUtils2.contains(m, "Failed to download after", false) -> "Failed to download the PDF after multiple attempts. Please check your internet connection."
                    else -> "An unexpected error occurred: ${t.localizedMessage}"
                }
                // Retry is offered for unknown host, timeout, any message containing "Failed to
                // download" (which also covers "Failed to download after") or "Incomplete
                // download". Missing files and invalid PDFs get only the negative button.
                val retry = isNet || t is java.net.SocketTimeoutException || (m != null && StringUtils2.contains(m, "Failed to download", false)) || (m != null && StringUtils2.contains(m, "Incomplete download", false))
                val s2 = PdfTextsLoader.load(a)
                val b = AlertDialog.Builder(a).setTitle(s2.errorTitle).setMessage(msg)
                if (retry) b.setPositiveButton(a.i, IndexedClickListener(a, 2))
                b.setNegativeButton(a.k_2, null).show()
            }
            10 -> {
                val a = receiver as PdfViewerActivity
                val path = payload as String
                PdfViewerActivity.i(a, false)
                // The path is stored and r set whether or not the menu item exists; when it does,
                // the item is also enabled and its icon restored to full opacity.
                a.q = path
                val w = a.m
                if (w == null) a.r = true
                else {
                    a.r = true
                    w.isEnabled = true
                    w.icon?.alpha = 255
                }
            }
            11 -> (receiver as EventConsumer).accept(payload as MediaEvent)
            12 -> (receiver as StreamPeriod).attach(payload as StreamIndex)
            13 -> {
                val q = receiver as RendererEventDispatcher
                ArrayUtil.SDK_INT
                val l = q.listener
                val size = payload as FrameSize
                // The size is stored before event 25 is sent, so listeners reading the player see
                // the new value.
                l.player.frameSize = size
                l.player.listeners.sendEvent(25, TransitionContext(size))
            }
            14 -> {
                val q = receiver as RendererEventDispatcher
                ArrayUtil.SDK_INT
                val l = q.listener
                val al = l.player.eventCollector
                val e2 = al.currentEventTime()
                al.send(e2, 1030, EventTimeAction(e2, payload as Exception, 14))
            }
            15 -> {
                val q = receiver as RendererEventDispatcher
                ArrayUtil.SDK_INT
                val l = q.listener
                val al = l.player.eventCollector
                val e2 = al.currentEventTime()
                al.send(e2, 1019, EventTimeAction(e2, payload as String, 22))
            }
            16 -> com.braze.images.f_2.a(receiver as Bitmap, payload as android.widget.ImageView)
            17 -> {
                val s = receiver as VideoSurfaceHolder
                val oldTex = s.texture
                val oldSurf = s.surface
                val newTex = payload as android.graphics.SurfaceTexture
                // A new Surface wraps the payload texture and is pushed to every listener's player
                // before the old texture and surface are released. No player is left writing to a
                // released surface.
                val newSurf = android.view.Surface(newTex)
                s.texture = newTex
                s.surface = newSurf
                for (c in s.listeners) {
                    c.player.setOutputSurface(newSurf)
                }
                // Either old value may be null on the first swap.
                oldTex?.release()
                oldSurf?.release()
            }
            18 -> {
                val r = payload as Runnable
                val l = receiver as androidx.appcompat.app.l
                try {
                    // l.a() runs in finally, so it happens even when the wrapped runnable throws.
                    r.run()
                } finally {
                    l.a()
                }
            }
            // From here on each kind only casts both values and hands them to a static helper. The
            // final else catches every kind not listed above, negative ones included.
            19 -> com.facebook.appevents.aam.MetadataViewObserver.a(receiver as android.view.View, payload as com.facebook.appevents.aam.MetadataViewObserver)
            20 -> com.selnodex.ui.internal.cache.CacheCleanupService.b(receiver as com.selnodex.ui.internal.cache.CacheCleanupService, payload as com.selnodex.ui.SelnodexUI.MediaCacheConfiguration)
            21 -> a(receiver as com.selnodex.utils.SelnodexLogLevel, payload as kotlin.jvm.functions.Function0<*>)
            22 -> com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`.b(receiver as com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper, payload as android.view.ViewGroup)
            23 -> com.facebook.AccessTokenManager.c(receiver as com.facebook.AccessTokenManager, payload as com.facebook.AccessToken.AccessTokenRefreshCallback)
            24 -> com.facebook.FacebookSdk.d(receiver as android.content.Context, payload as String)
            25 -> com.facebook.GraphRequest.a(receiver as java.util.ArrayList<*>, payload as com.facebook.GraphRequestBatch)
            26 -> com.facebook.ProgressOutputStream.a(receiver as com.facebook.GraphRequestBatch.OnProgressCallback, payload as com.facebook.ProgressOutputStream)
            27 -> com.facebook.appevents.AppEventQueue.d(receiver as com.facebook.appevents.AccessTokenAppIdPair, payload as com.facebook.appevents.AppEvent)
            28 -> com.facebook.appevents.AppEventQueue.a(receiver as com.facebook.appevents.AccessTokenAppIdPair, payload as com.facebook.appevents.SessionEventsState)
            else -> com.facebook.appevents.AppEventsLoggerImpl.b(receiver as android.content.Context, payload as com.facebook.appevents.AppEventsLoggerImpl)
        }
    }
}
