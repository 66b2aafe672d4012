/*
 * Runs one of eight tasks picked by type, each taking four untyped arguments that it casts to the
 * types that task needs. Type 0 releases an AudioTrack, posts a cleanup task and drops one
 * reference to a shared executor. Type 1 sizes a layout manager from a RecyclerView's width. Types
 * 2 to 6 pass their arguments on to static helpers. Any other type looks up a transport backend,
 * encodes an event and schedules it, reporting the outcome through a callback.
 */
package tasks

import android.media.AudioTrack
import android.os.Handler
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellano.app.presentation.ui.bottomNav.home.adapter.util.ProminentLayoutManager
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import app.network.DispatchHolder
import app.planet.ui.PlanetActionAdapter
import app.events.TransportScheduleCallback
import app.pool.CleanupTask
import app.transport.TransportContext
import app.transport.EventPayload
import org.json.JSONObject

class MultiArgTaskRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                val at = first as AudioTrack
                val lock = second as DispatchHolder?
                val handler = third as Handler
                val fut = fourth as LoginStep

                // Flush and release run inside try, so the cleanup below still runs if either of
                // them throws.
                try {
                    at.flush()
                    at.release()
                } finally {
                    // The cleanup is posted only when a lock is present and the handler's looper
                    // thread is alive, because a post to a dead looper would never run.
                    if (lock != null && handler.looper.thread.isAlive) {
                        handler.post(CleanupTask(4, lock, fut))
                    }
                    // The shared executor is shut down once its last user is gone
                    synchronized(SharedPool.lock) {
                        // The decrement and the zero check happen under one lock, so two users
                        // finishing at once cannot both shut the executor down or both skip it.
                        SharedPool.refCount--
                        if (SharedPool.refCount == 0) {
                            SharedPool.executor.shutdown()
                            // The field is cleared so the stopped executor is not used again.
                            SharedPool.executor = null
                        }
                    }
                }
            }

            1 -> {
                val mgr = first as ProminentLayoutManager
                val rv = second as RecyclerView
                val tv = third as TextView
                val adapter = fourth as PlanetActionAdapter

                // Reads the width when the task runs. A 1080 px RecyclerView gives a maximum item
                // width of 540. A width of 0, before layout, gives 0.
                mgr.maxItemWidth = rv.width / 2
                mgr.refreshLayout()
                // The label shows the text of the adapter's first item.
                tv.text = adapter.getItemText(0)
            }

            // Types 2 to 6 only cast their four arguments and pass them on. A wrong type in any
            // slot throws ClassCastException before the helper is called.
            2 -> {
                val client = first as InAppPurchaseBillingClientWrapperV2V4
                val detailsCache = second as Runnable
                val productType = third as InAppPurchaseUtils.IAPProductType
                val purchaseList = fourth as List<*>
                InAppPurchaseBillingClientWrapperV2V4.c(client, detailsCache, productType, purchaseList)
            }

            3 -> {
                val client = first as InAppPurchaseBillingClientWrapperV5V7
                val detailsCache = second as Runnable
                val productType = third as InAppPurchaseUtils.IAPProductType
                val purchaseList = fourth as List<*>
                InAppPurchaseBillingClientWrapperV5V7.b(client, detailsCache, productType, purchaseList)
            }

            4 -> {
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                val listener = second as MediaSourceEventListener
                val mediaPeriod = third as MediaSource.MediaPeriodId
                val loadData = fourth as MediaLoadData
                MediaSourceEventListener.EventDispatcher.d(dispatcher, listener, mediaPeriod, loadData)
            }

            5 -> {
                val association = first as UserMetadata
                val kind = second as String
                val metadata = third as Map<*, *>
                val rolloutsState = fourth as List<*>
                UserMetadata.c(association, kind, metadata, rolloutsState)
            }

            6 -> {
                val eventList = first as JSONObject
                val monitorData = second as String
                val success = third as ViewOnClickListener
                val language = fourth as String
                ViewOnClickListener.a(eventList, monitorData, success, language)
            }

            else -> {
                val context = second as TransportContext
                val callback = third as TransportScheduleCallback
                val event = fourth as EventPayload
                // In this branch first holds the scheduler, while second, third and fourth hold
                // the context, the callback and the event.
                val scheduler = first as app.scheduling.EventScheduler
                val logger = app.scheduling.EventScheduler.logger

                try {
                    // Backends are looked up by the context's name, and an unknown name gives
                    // null.
                    val backendFactory = scheduler.backends[context.name]
                    // An unknown backend is not an exception. It is logged, reported to the
                    // callback as IllegalArgumentException, and nothing is scheduled.
                    if (backendFactory == null) {
                        val msg = "Transport backend '" + context.name + "' is not registered"
                        logger.warning(msg)
                        callback.onError(IllegalArgumentException(msg))
                    } else {
                        // Encoding runs on the current thread before the handoff, so a failure
                        // while encoding ends up in the catch below.
                        val encoded = backendFactory.encode(event)
                        scheduler.executor.execute(
                            app.callbacks.SchedulingTask(scheduler, context, encoded, 12, false)
                        )
                        // A null error tells the callback that the event was handed to the
                        // executor. It does not mean the SchedulingTask has run.
                        callback.onError(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onError(e)
                }
            }
        }
    }
}
