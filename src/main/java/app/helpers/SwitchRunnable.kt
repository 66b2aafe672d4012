/*
 * Defers one of many actions behind a single Runnable that holds three untyped values and an
 * integer kind. When run() is called, it casts the values to whatever the chosen branch needs. The
 * actions include building and showing a tooltip balloon, placing a balloon's arrow, refreshing
 * track and player state, forwarding errors and analytics events, wrapping work in a surface sync
 * group, and passing the values to a static method. The caller must pair each kind with values of
 * the matching types and order. The two secondary constructors fix that pairing for kinds 6 and
 * 13.
 */
package app.helpers

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.media3.common.b_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.Y_2
import app.analytics.AnalyticsEvent
import app.teldetra.ItemTeldetraListBinding
import app.balloon.ArrowAlignment
import app.balloon.ArrowConstraint
import app.balloon.ArrowDirection
import app.balloon.BalloonAnimation
import app.balloon.BalloonBuilder
import app.balloon.BalloonGravity
import app.balloon.TaskHandle
import app.callbacks.Callback
import app.collections.ListBuilder
import app.collections.TrackSelectionUtil
import app.dispatch.FragmentSelvitecBinding
import app.dispatch.MediaDispatcher
import app.dispatch.SessionHandle
import app.dispatch.TrackDispatch
import app.emoji.EmojiLoader
import app.emoji.InitCallback
import app.emoji.LoadCallback
import app.events.ErrorEvent
import app.events.ErrorListener
import app.house.HouseViewHolder
import app.invalidation.InvalidationListener
import app.network.DispatchHolder
import app.player.PlayerContext
import app.player.model.RendererConfig
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.transactions.TransactionFactory
import app.ui.listeners.SyncCallback
import app.ui.listeners.TransitionContext
import app.util.AppHelpers
import app.view.AppComponent2
import app.view.ViewFinder
import app.view.ViewRef
import app.view.ViewTransition
import com.selnodex.ui.internal.cache.SingleMediaHandler
import com.ellano.app.presentation.ui.bottomNav.calendar.calendarDetailList.CalendarDetailListFragment
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import kotlin.jvm.internal.K_2
import tasks.SurfaceUtil
import tasks.TransitionState
import java.util.concurrent.Callable
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the three captured values.
 */
class SwitchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores the arrow in second and the anchor in third, the slots that kind 6 reads them from.
     */
    constructor(balloon: TaskHandle?, anchor: View?, arrow: ImageView?) :
        this(balloon, arrow, anchor, 6)

    /**
     * Moves the view into third, so kind 13 can pass it first to InAppMessageImmersiveBaseView.b,
     * followed by the other two values.
     */
    constructor(view: View?, immersiveView: InAppMessageImmersiveBaseView?, parent: ViewParent?) :
        this(immersiveView, parent, view, 13)

    /**
     * Each branch casts the slots to the types it expects, so a kind given the wrong values, or
     * null where a non-null type is cast, throws on whatever thread runs this.
     */
    override fun run() {
        // Any kind outside 0 to 27, negatives included, reaches the last branch, which expects a
        // BiConsumer, a String and a ConfigContainer.
        when (kind) {
            0 -> {
                // Kind 0 expects an OverlayHolder in first, the balloon text in second and the
                // anchor view in third.
                val holder = first as OverlayHolder
                val message = second as String
                val target = third as View
                val fragment = holder.fragment
                val balloonBuilder = BalloonBuilder(fragment)
                balloonBuilder.width = AppHelpers.dimensionToPixels(Int.MIN_VALUE, 1)
                balloonBuilder.prepare()
                balloonBuilder.text = message
                balloonBuilder.textColor = ContextCompat.getColor(fragment, ColorRes.colorWhite)
                balloonBuilder.textSize = 13f
                balloonBuilder.arrowAlignment = ArrowAlignment.ALIGN_ANCHOR
                balloonBuilder.arrowMargin = AppHelpers.dimensionToPixels(10, 1)
                balloonBuilder.paddingTop = AppHelpers.dimensionToPixels(22, 1)
                balloonBuilder.paddingBottom = AppHelpers.dimensionToPixels(23, 1)
                balloonBuilder.finish()
                // mutate() gives this drawable its own state, so changes made through the builder
                // do not reach other drawables loaded from the same resource.
                balloonBuilder.backgroundDrawable = ContextCompat.getDrawable(
                    fragment, DrawableIds.bg_spotlight_ballon
                )?.mutate()
                balloonBuilder.backgroundAlpha = 0.5f
                balloonBuilder.animation = BalloonAnimation.ELASTIC
                if (balloonBuilder.animation === BalloonAnimation.CIRCULAR) {
                    balloonBuilder.dismissOnTouchOutside = false
                }
                balloonBuilder.arrowEnabled = false
                balloonBuilder.overlayEnabled = false
                balloonBuilder.dismissOnTouchOutside = false
                balloonBuilder.autoSize = false
                balloonBuilder.hasPadding = false
                balloonBuilder.rippleColor = ContextCompat.getColor(fragment, ColorRes.colorSplash)
                balloonBuilder.arrowIcon =
                    ContextCompat.getDrawable(fragment, DrawableIds.ic_sollanex_icon)?.mutate()
                balloonBuilder.arrowGravity = BalloonGravity.END
                balloonBuilder.arrowOffset = AppHelpers.dimensionToPixels(8, 1)
                val balloon = TaskHandle(fragment, balloonBuilder)
                // The holder takes the handle before it is shown, so later code can reach the
                // visible balloon through holder.balloon.
                holder.balloon = balloon
                TaskHandle.showOn(balloon, target)
            }
            1 -> {
                // In kind 1, second is built into the track list, and third becomes the extra
                // context only when that list is non-empty.
                val binding = first as MediaDispatcher
                val list = second as ListBuilder
                val providers = list.build()
                val holder = binding.collector
                val player = holder.player
                val tracker = holder.queueTracker
                tracker.tracks = TrackSelectionUtil.fromList(providers)
                // An empty list leaves the previous player and extraContext in place; otherwise
                // the first built element must be a PlayerContext.
                if (!providers.isEmpty()) {
                    tracker.player = providers[0] as PlayerContext
                    tracker.extraContext = third as PlayerContext
                }
                // The instance is created once and then reused; on that first creation, tracks,
                // player and config must already be non-null, because each is cast to a non-null
                // type.
                if (tracker.instance == null) {
                    tracker.instance = ItemTeldetraListBinding.create(
                        player,
                        tracker.tracks as TrackSelectionUtil,
                        tracker.player as PlayerContext,
                        tracker.config as RendererConfig
                    )
                }
                // Runs on every call, so a reused instance is still bound to the session's current
                // value.
                tracker.bind((player as SessionHandle).current())
            }
            2 -> {
                val binding2 = first as FragmentSelvitecBinding
                val proxy = binding2.holder
                val core2 = proxy.core
                // In kind 2, the pair carries an Int and a PlayerContext, which are reported
                // together with the exception in third.
                val pair = second as Pair<*, *>
                core2.report(
                    pair.first as Int,
                    pair.second as PlayerContext,
                    third as Exception
                )
            }
            3 -> {
                // Kinds 3 and 7 share this shape and differ only in the event code and the last
                // AnalyticsEvent argument; one eventTime is used both for sendEvent and inside the
                // event.
                val context2 = first as TransitionState
                val analytics = context2.listener.player.analyticsCollector
                val eventTime = analytics.readingEventTime()
                analytics.sendEvent(
                    eventTime,
                    1009,
                    AnalyticsEvent(eventTime, second as b_2, third as TrackDispatch, 3)
                )
            }
            4 -> {
                val holder2 = first as DispatchHolder
                val rootSurfaceControl: AttachedSurfaceControl? =
                    (second as SurfaceView).rootSurfaceControl
                // A null root surface control skips the whole branch, including the Runnable in
                // third.
                if (rootSurfaceControl != null) {
                    val createTransaction = TransitionContext.createSyncGroup()
                    // The sync group is stored on the holder before anything is added to it.
                    holder2.target = createTransaction
                    InvalidationListener.notifyChange(
                        createTransaction.add(
                            rootSurfaceControl,
                            SyncCallback(0)
                        )
                    )
                    (third as Runnable).run()
                    SurfaceUtil.applyTransaction(
                        rootSurfaceControl,
                        TransactionFactory.create()
                    )
                }
            }
            5 -> {
                val error = first as ErrorEvent
                (second as ErrorListener).onError(error.code, error.userInfo, third as Exception)
            }
            6 -> {
                // Kind 6 reads the slots as the balloon, anchor, arrow constructor filled them:
                // the handle in first, the arrow in second and the anchor in third.
                val handle = first as TaskHandle
                val anchorView = third as View
                val arrowView = second as ImageView
                val staticBalloon = handle.builder
                val overlayAlign = staticBalloon.arrowConstraint
                // With ALIGN_FIXED the configured side is kept; otherwise it is checked against
                // where the popup content sits relative to the anchor's visible bounds.
                if (overlayAlign !== ArrowConstraint.ALIGN_FIXED) {
                    val anchor = Rect()
                    anchorView.getGlobalVisibleRect(anchor)
                    val screenLocation = intArrayOf(0, 0)
                    handle.popup.contentView.getLocationOnScreen(screenLocation)
                    // Flip the arrow to the side that faces the anchor.
                    val verticalSide = staticBalloon.arrowSide
                    // Example: with arrow side TOP, popup content top at screen y 300 and anchor
                    // bottom at 500, the test 300 < 500 holds, so the side becomes BOTTOM.
                    if (verticalSide === ArrowDirection.TOP && screenLocation[1] < anchor.bottom) {
                        staticBalloon.arrowSide = ArrowDirection.BOTTOM
                    } else if (verticalSide === ArrowDirection.BOTTOM && screenLocation[1] > anchor.top) {
                        staticBalloon.arrowSide = ArrowDirection.TOP
                    }
                    // The side is read again after the vertical check, and these tests act only on
                    // START or END, so a TOP or BOTTOM side passes through unchanged.
                    val horizontalSide = staticBalloon.arrowSide
                    if (horizontalSide === ArrowDirection.START && screenLocation[0] < anchor.right) {
                        staticBalloon.arrowSide = ArrowDirection.END
                    } else if (horizontalSide === ArrowDirection.END && screenLocation[0] > anchor.left) {
                        staticBalloon.arrowSide = ArrowDirection.START
                    }
                    // updatePosition runs only when the alignment is not fixed.
                    handle.updatePosition()
                }
                var adjustedArrowSide = staticBalloon.arrowSide
                // In RTL, START and END are swapped only for drawing; the builder keeps the
                // unswapped side.
                if (staticBalloon.isRtl) {
                    adjustedArrowSide = when (adjustedArrowSide) {
                        ArrowDirection.START -> ArrowDirection.END
                        ArrowDirection.END -> ArrowDirection.START
                        else -> adjustedArrowSide
                    }
                }
                val binding3 = handle.binding
                // Branches follow enum position, so the order of ArrowDirection's constants
                // decides which placement each side gets; any ordinal above 3 leaves the arrow's
                // position as it was.
                when (adjustedArrowSide.ordinal) {
                    0 -> {
                        arrowView.rotation = 180f
                        arrowView.x = handle.computeX(anchorView)
                        // The arrow is turned 180 degrees and set one pixel inside the bottom edge
                        // of radiusLayout, so it overlaps the body by one pixel.
                        arrowView.y =
                            binding3.radiusLayout.y + binding3.radiusLayout.height - 1
                        ViewCompat.setElevation(arrowView, 0f)
                        arrowView.x
                        binding3.radiusLayout.height
                        arrowView.foreground = null
                    }
                    1 -> {
                        arrowView.rotation = 0f
                        arrowView.x = handle.computeX(anchorView)
                        // The arrow sits above the body, with its top arrowMargin above
                        // radiusLayout's top, moved down one pixel.
                        arrowView.y = binding3.radiusLayout.y - staticBalloon.arrowMargin + 1
                        arrowView.x
                        arrowView.foreground = null
                    }
                    2 -> {
                        arrowView.rotation = -90f
                        // The arrow sits left of the body, rotated -90 degrees, offset by
                        // arrowMargin and overlapping the body by one pixel.
                        arrowView.x = binding3.radiusLayout.x - staticBalloon.arrowMargin + 1
                        arrowView.y = handle.computeY(anchorView)
                        arrowView.y
                        arrowView.foreground = null
                    }
                    3 -> {
                        arrowView.rotation = 90f
                        // The arrow sits right of the body, rotated 90 degrees, starting one pixel
                        // inside radiusLayout's right edge.
                        arrowView.x =
                            binding3.radiusLayout.x + binding3.radiusLayout.width - 1
                        arrowView.y = handle.computeY(anchorView)
                        binding3.radiusLayout.width
                        arrowView.y
                        arrowView.foreground = null
                    }
                }
                // Visibility follows isVisible on every run, even when no placement branch
                // matched.
                arrowView.visibility =
                    if (staticBalloon.isVisible) View.VISIBLE else View.GONE
            }
            7 -> {
                val context = first as TransitionState
                val analytics = context.listener.player.analyticsCollector
                val eventTime = analytics.readingEventTime()
                analytics.sendEvent(
                    eventTime,
                    1017,
                    AnalyticsEvent(eventTime, second as b_2, third as TrackDispatch, 1)
                )
            }
            8 -> {
                val fragment2 = first as CalendarDetailListFragment
                val snapHelper = second as Y_2
                val recyclerView = third as RecyclerView
                // Kind 8 updates the item transforms first, then asks the snap helper for the
                // snapped view.
                fragment2.updateMoonItemTransforms()
                val snapView = snapHelper.e(recyclerView.layoutManager)
                // If there is no snapped view, or its position is -1, the selection stays
                // unchanged.
                if (snapView != null) {
                    val pos = RecyclerView.N(snapView)
                    if (pos != -1) {
                        val adapter = fragment2.dayPagerAdapter
                        // The adapter is written only when the position differs, so repeated runs
                        // at the same snap change nothing.
                        if (adapter.selectedPosition != pos) {
                            adapter.selectedPosition = pos
                        }
                    }
                }
            }
            9 -> {
                val emojiCompatProxy = first as HouseViewHolder
                val initCallback = second as LoadCallback
                val emojiCompatThread = third as ThreadPoolExecutor
                // Kind 9 hands the executor from third to the metadata loader, then starts a load
                // whose callback wraps both the LoadCallback and that executor.
                try {
                    val fontRequest = ViewFinder.find(emojiCompatProxy.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val loader = fontRequest.metadataLoader as EmojiLoader
                    // The executor is assigned while the loader's lock is held.
                    synchronized(loader.lock) {
                        loader.executor = emojiCompatThread
                    }
                    fontRequest.metadataLoader.load(InitCallback(initCallback, emojiCompatThread))
                } catch (e: Throwable) {
                    // On any failure the callback is told first and then the pool is shut down; on
                    // success the pool keeps running for the load.
                    initCallback.onFailure(e)
                    emojiCompatThread.shutdown()
                }
            }
            // Kinds 10 to 27 cast the slots and pass them straight to a static method; the
            // argument order does not always follow the slot order.
            10 -> SingleMediaHandler.a(
                first as SingleMediaHandler,
                second as Callback<*>,
                third as Callback<*>
            )
            // third is passed first here, and also in kinds 12 and 13.
            11 -> BrazeFeedFragment.r(
                third as ListView,
                second as FeedUpdatedEvent,
                first as BrazeFeedFragment
            )
            12 -> BrazeXamarinFormsFeedFragment.e(
                third as ListView,
                second as FeedUpdatedEvent,
                first as BrazeXamarinFormsFeedFragment
            )
            13 -> InAppMessageImmersiveBaseView.b(
                third as View,
                first as InAppMessageImmersiveBaseView,
                second as ViewParent
            )
            14 -> InAppPurchaseAutoLogger.a(
                first as K_2,
                second as InAppPurchaseUtils.BillingClientVersion,
                third as Context
            )
            15 -> Task.Companion.a(
                first as CancellationToken,
                second as TaskCompletionSource<*>,
                third as Callable<*>
            )
            16 -> CustomTabLoginMethodHandler.a(
                first as CustomTabLoginMethodHandler,
                second as LoginClient.Request,
                third as Bundle
            )
            17 -> NativeAppLoginMethodHandler.a(
                first as NativeAppLoginMethodHandler,
                second as LoginClient.Request,
                third as Bundle
            )
            18 -> AudioRendererEventListener.EventDispatcher.d(
                first as AudioRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation
            )
            19 -> DrmSessionEventListener.EventDispatcher.e(
                first as DrmSessionEventListener.EventDispatcher,
                second as DrmSessionEventListener,
                third as Exception
            )
            20 -> MediaSourceEventListener.EventDispatcher.e(
                first as MediaSourceEventListener.EventDispatcher,
                second as MediaSourceEventListener,
                third as MediaLoadData
            )
            21 -> Util.e(
                first as AppComponent2,
                second as ViewTransition,
                third as ViewRef
            )
            // third is passed through uncast, as Any?.
            22 -> Util.c(first as ViewTransition, second as Runnable, third)
            23 -> VideoRendererEventListener.EventDispatcher.i(
                first as VideoRendererEventListener.EventDispatcher,
                second as Format,
                third as DecoderReuseEvaluation
            )
            24 -> SessionManager.a(first as SessionManager, second as Context, third as PerfSession)
            // Kinds 25 to 27 each pass a different metric type, together with the
            // ApplicationProcessState in third, to a TransportManager method.
            25 -> TransportManager.f(first as TransportManager, second as GaugeMetric, third as ApplicationProcessState)
            26 -> TransportManager.c(first as TransportManager, second as TraceMetric, third as ApplicationProcessState)
            27 -> TransportManager.d(first as TransportManager, second as NetworkRequestMetric, third as ApplicationProcessState)
            else -> ConfigGetParameterHandler.a(
                first as BiConsumer<*, *>,
                second as String,
                third as ConfigContainer
            )
        }
    }
}
