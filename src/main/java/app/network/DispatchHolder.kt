/*
 * Packs many unrelated adapter roles into one class: each instance holds an integer kind and an
 * untyped target, and each interface method casts target to the type its role needs. The
 * constructors pick kind and target together. Methods such as produce, onError, onSubscribe,
 * onComplete, animateFloat, get and toString also branch on kind, so a caller must pair each
 * instance only with methods matching its target, or a ClassCastException follows. The companion's
 * file-naming scheme is shared by findCachedFile and writeCacheFile, and both resolve names inside
 * the directory that getNetworkCacheDir ensures exists.
 */
package app.network

import accessibility.DismissCommand
import app.transit.ui.TransitContentAdapter
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import animation.AnimationSpec
import animation.Animations
import animation.DecayAnimationSpec
import animation.FloatAnimationSpec
import animation.FloatPair
import animation.floatAnimationState
import arraypool.LruArrayPool
import cacheprovider.CacheDirProvider
import checks.Checks
import com.ellano.app.model.transit.TransitMapperData
import com.ellano.app.model.transit.TransitType
import com.ellano.app.model.transit.convertToTransitData
import com.ellano.app.presentation.ui.bottomNav.home.transit.TransitDetailFragment
import com.google.android.material.behavior.SwipeDismissBehavior
import completable.Holder
import app.ui.binding2.LinearDualListBinding
import disposablehelpers.SequentialDisposable
import disposablehelpers.Subscriptions
import disposables.Disposable
import engine.DiskCacheProvider
import engine.EngineJob
import engine.EngineJobListener
import engine.EngineJobParams
import engine.Produced
import engine.ResourceListener
import executor.JobExecutor
import foundation.MutatePriority
import functions.RxFunction
import gestures.ScrollScope
import app.util.concurrent.ForwardingExecutorService
import hls.HlsMediaPeriod
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jobs.JobArgs
import layout.Remeasurement
import load.Encoder
import load.Options
import maybe.ForwardingObserver
import maybe.ZipperHolder
import media.AudioRenderer
import media.Builders
import media.DispatcherRunnable
import mediacommon.TrackGroup
import mediasource.ContinueLoadingCallback
import mediasource.SequenceableLoader
import mediasource.TrackGroupArray
import mediautil.MediaLog
import node.LayoutNode
import observers.CompletableObserver
import observers.MaybeObserver
import pager.PageInfo
import pager.PagerLayoutInfo
import pager.PagerState
import poolfactory.PoolFactory
import app.pool.Producer
import app.resources2.StringIds
import schedulers.ExecutorFactory
import snapping.ApproachContinuation
import snapping.StepCallback
import snapping.animateDecay
import snapping.animateWithTarget
import viewcompat.ContentInfoBuilderCompat
import viewcompat.ContentInfoCompat
import viewcompat.ContentInfoCompatImpl
import viewcompat.LegacyViewTransition
import viewcompat.ViewTransition

class DispatchHolder : Animations, CompletableObserver, Producer, MaybeObserver, RxFunction, PoolFactory, Encoder,
    ContinueLoadingCallback, LazyLayoutAnimateScrollScope, ContentInfoBuilderCompat, ContentInfoCompatImpl,
    DismissCommand {
    /**
     * Role selector fixed at construction. Branches read 1 (FloatPair in get), 4 (Holder-based
     * completable callbacks), 5 (JobArgs in produce), 9 (decay in animateFloat) and 25
     * (ContentInfo in toString); other values fall to each method's default branch.
     */
    @JvmField
    val kind: Int
    /**
     * The wrapped object every method casts. It is public and mutable, so it can be replaced after
     * construction, but it must keep the type the instance's kind implies.
     */
    @JvmField
    var target: Any? = null

    /**
     * Generic form: the caller chooses both kind and target, so nothing checks that they agree.
     */
    constructor(o: Any?, i: Int) {
        this.kind = i
        target = o
    }
    constructor(context: Context) {
        this.kind = 11
        target = ContextHolder(context, 13)
    }
    /**
     * Only 20 builds a target here; for every other value target stays null unless assigned later
     * through the field.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            20 -> {
                target = ForwardingExecutorService(5)
            }
        }
    }
    /**
     * On API 30 and above the view is wrapped in ViewTransition with its view field set; older
     * releases use LegacyViewTransition.
     */
    constructor(view: View) {
        kind = 26
        if (Build.VERSION.SDK_INT >= 30) {
            target = ViewTransition(view).also {
                it.view = view
            }
        } else {
            target = LegacyViewTransition(view)
        }
    }
    /**
     * Shares kind 26 with the View constructor but starts with no view, only the insets
     * controller.
     */
    constructor(c: WindowInsetsController) {
        this.kind = 26
        target = ViewTransition(null).also { it.controller = c }
    }
    /**
     * No core threads, no thread limit, idle threads kept 60 seconds, and a SynchronousQueue that
     * holds no tasks. Each submission therefore reuses an idle thread or starts a new one. The
     * factory is passed where ThreadPoolExecutor takes its ThreadFactory.
     */
    constructor(c: ExecutorFactory) {
        kind = 23
        target = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            c,
        )
    }
    /**
     * Kind 25 is what getFlags, getClip, getSource, getContentInfo and toString expect.
     */
    constructor(info: ContentInfo) {
        this.kind = 25
        target = info
    }
    /**
     * The builder methods (build, setSourceFlag, setLinkUri, setExtras) cast target to
     * ContentInfo.Builder, so they work only when Builders.join yields one.
     */
    constructor(clipData: ClipData, i: Int) {
        kind = 24
        target = Builders.join(clipData, i)
    }
    /**
     * Kind 1 makes get return this pair directly.
     */
    constructor(f1: Float, f2: Float) {
        kind = 1
        target = FloatPair(f1, f2)
    }

    companion object {
        /**
         * Builds prefix + sanitized key + extension, with ".temp" placed before kind.ext for temp
         * files. Every run of non-word characters is removed, so "a/b-c.d" becomes "abcd". If the
         * result exceeds 242 minus the extension length (237 for a five-character extension), the
         * key becomes its MD5 digest in hex, 32 characters. If MD5 is unavailable, the key is
         * truncated to that limit instead.
         */
        @JvmStatic
        fun buildCacheFileName(
            cacheKey: String,
            kind: CacheKind,
            temp: Boolean
        ): String {
            var outExtension = if (temp) ".temp" + kind.ext else kind.ext

            var uniqueCacheKey = cacheKey
            uniqueCacheKey = uniqueCacheKey.replace("\\W+".toRegex(), "")
            // Caps the whole name at 242 characters, extension included.
            val maxEdgeLength = 242 - outExtension.length
            if (uniqueCacheKey.length > maxEdgeLength) {
                val messageDigest: MessageDigest
                try {
                    messageDigest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    return "lottie_cache_" + uniqueCacheKey.substring(0, maxEdgeLength) + outExtension
                }

                val digest = messageDigest.digest(uniqueCacheKey.toByteArray())
                val sb = StringBuilder()
                for (index in digest.indices) {
                    // %02x gives exactly two lowercase hex digits per byte, negative bytes
                    // included, so 16 digest bytes give 32 characters.
                    sb.append(String.format("%02x", digest[index]))
                }
                uniqueCacheKey = sb.toString()
            }
            return "lottie_cache_" + uniqueCacheKey + outExtension
        }
    }

    /**
     * Kind 5 builds Produced from the JobArgs pair. Any other kind reads an EngineJobParams and
     * casts each field to the type EngineJob's constructor takes.
     */
    override fun produce(): Any {
        if (kind != 5) {
            return (target as EngineJobParams)
                .run {
                    EngineJob(
                        diskCacheExecutor as JobExecutor,
                        sourceExecutor as JobExecutor,
                        sourceUnlimitedExecutor as JobExecutor,
                        animationExecutor as JobExecutor,
                        engineJobListener as EngineJobListener,
                        resourceListener as ResourceListener,
                        pool as Holder
                    )
                }
        } else {
            return (target as JobArgs)
                .run {
                    Produced(first as DiskCacheProvider, second as Holder)
                }
        }
    }
    /**
     * Kind 4 forwards to the observer in the Holder's first slot, and onSubscribe stores
     * disposables in its second slot. Other kinds forward to the ForwardingObserver's downstream.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            4 -> ((target as Holder).first as CompletableObserver).onError(e)
            else -> (target as ForwardingObserver).run { downstream.onError(e) }
        }
    }
    /**
     * Copies the stream into the file through a 64 KiB buffer borrowed from the pool. Returns true
     * only if every write and the close succeed; an IOException yields false. The finally block
     * always returns the buffer to the pool.
     */
    override fun writeData(data: Any, file: File, options: Options): Boolean {
        val input = data as InputStream
        var r = false
        var output: OutputStream? = null
        with(target as LruArrayPool) {
            val buf = get(65536, ByteArray::class.java) as ByteArray
            try {
                val stream = FileOutputStream(file)
                output = stream
                while (true) {
                    val read = input.read(buf)
                    if (read == -1) {
                        break
                    }
                    stream.write(buf, 0, read)
                }
                // Closing before setting r means a failed close also reports failure. The later
                // close in finally then does nothing.
                stream.close()
                r = true
            } catch (x0: IOException) {
                Log.isLoggable("StreamEncoder", 3)
            } finally {
                // output is still null if opening the file threw, so nothing is closed in that
                // case.
                val opened = output
                if (opened != null) {
                    try {
                        opened.close()
                    } catch (x1: IOException) {
                    }
                }
                put(buf)
            }
        }
        return r
    }
    /**
     * Each wrapper reports once. Only the call that drops pendingPrepareCount to zero continues.
     * It sizes an array from all wrappers' group counts, then copies groups in wrapper order:
     * wrappers with 2 and 3 groups fill indices 0–1 and 2–4 of a five-slot array.
     */
    fun onPrepared() {
        with(target as HlsMediaPeriod) {
            if (--pendingPrepareCount > 0) {
                return
            }
            var i = 0
            for (wrapper in sampleStreamWrappers) {
                wrapper.assertIsPrepared()
                i += wrapper.trackGroups.length
            }
            val groups = arrayOfNulls<TrackGroup>(i)
            var groupIndex = 0
            for (wrapper in sampleStreamWrappers) {
                wrapper.assertIsPrepared()
                val count = wrapper.trackGroups.length
                for (i2 in 0 until count) {
                    wrapper.assertIsPrepared()
                    groups[groupIndex] = wrapper.trackGroups.get(i2)
                    groupIndex++
                }
            }
            trackGroups = TrackGroupArray(*groups)
            // The callback runs only after trackGroups is assigned, so it can read the combined
            // array.
            callback.onPrepared(this)
        }
    }
    /**
     * For kind 4 the Holder's second slot receives the disposable; other kinds hand it to
     * Subscriptions with the ForwardingObserver.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            4 -> ((target as Holder).second as SequentialDisposable).update(d)
            else -> Subscriptions.subscribe(target as ForwardingObserver, d)
        }
    }
    /**
     * Routed like onError: Holder's first observer for kind 4, otherwise the downstream.
     */
    override fun onComplete() {
        when (kind) {
            4 -> ((target as Holder).first as CompletableObserver).onComplete()
            else -> (target as ForwardingObserver).run { downstream.onComplete() }
        }
    }
    /**
     * Logs the error, then posts a DispatcherRunnable carrying the error to the renderer's event
     * handler. If the handler is null, only the log happens.
     */
    fun onAudioSinkError(error: Exception) {
        MediaLog.e("Audio sink error", error)
        (target as AudioRenderer).eventDispatcher.run {
            handler?.post(DispatcherRunnable(this, error, 1))
        }
    }
    /**
     * Reports the period itself to its callback, not the loader passed in.
     */
    override fun onContinueLoadingRequested(source: SequenceableLoader) {
        (target as HlsMediaPeriod).run { callback.onContinueLoadingRequested(this) }
    }
    /**
     * Both branches start the animation state at value 0 with the given velocity. Kind 9 decays
     * using target as a DecayAnimationSpec; every other kind animates toward a computed target
     * using target as an AnimationSpec.
     */
    fun animateFloat(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: StepCallback,
        continuation: ApproachContinuation
    ): Any {
        when (kind) {
            9 -> {
                return animateDecay(
                    scope,
                    offset,
                    floatAnimationState(0.0f, velocity),
                    target as DecayAnimationSpec,
                    onStep,
                    continuation,
                )
            }
            else -> {
                val state = floatAnimationState(0.0f, velocity)
                // The target takes the offset's magnitude and the velocity's sign: offset -120
                // with velocity 800 gives 120, and zero velocity gives 0.
                val abs = Math.abs(offset)
                // Approach towards the fling direction, stopping at the original offset.
                return animateWithTarget(
                    scope,
                    Math.signum(velocity) * abs,
                    offset,
                    state,
                    target as AnimationSpec,
                    onStep,
                    continuation,
                )
            }
        }
    }
    /**
     * Tries JSON, then ZIP, then GZIP, and returns the first existing non-temp file, or null.
     * Files written by writeCacheFile carry temp names and are not matched.
     */
    fun findCachedFile(cacheKey: String): File? {
        for (ct in arrayOf(CacheKind.JSON, CacheKind.ZIP, CacheKind.GZIP)) {
            val cachedFile = File(
                getNetworkCacheDir(),
                buildCacheFileName(cacheKey, ct, false)
            )
            if (cachedFile.exists()) {
                return cachedFile
            }
        }
        return null
    }
    /**
     * Stores the chosen index on the view model, sets the subtitle, and shows only sub contents
     * whose type string matches the selection. It logs category and item clicks and navigates from
     * the adapter's two callbacks.
     */
    fun updateTransitCategory(u: Int) {
        (target as TransitDetailFragment).apply {
            viewModel.selectedTransitType = u
            (binding!! as LinearDualListBinding).apply {
                // An index that matches none of the four ordinals leaves the subtitle empty.
                val subtitle = when (u) {
                    TransitType.PAST_TERM.ordinal -> getString(StringIds.past_term_transit_subtitle)
                    TransitType.SHORT_TERM.ordinal -> getString(StringIds.transit_effect_description)
                    TransitType.LONG_TERM.ordinal -> getString(StringIds.long_term_transit_subtitle)
                    TransitType.UPCOMING.ordinal -> getString(StringIds.upcoming_term_transit_subtitle)
                    else -> ""
                }
                titleText.text = subtitle

                // Null subContents is treated as empty. groupBy keeps each type's items in their
                // original order.
                val list = viewModelState().subContents?.map { it.convertToTransitData() } ?: listOf()
                val transitDataList =
                    list.groupBy { it.type }
                        .mapValues { (_, dataList) -> dataList.toMutableList() }

                // Maps an ordinal to its type string. Any other value gives null, which skips the
                // category log and shows an empty list.
                fun typeNameFor(u: Int): String? {
                    return when (u) {
                        TransitType.PAST_TERM.ordinal -> TransitType.PAST_TERM.type
                        TransitType.SHORT_TERM.ordinal -> TransitType.SHORT_TERM.type
                        TransitType.LONG_TERM.ordinal -> TransitType.LONG_TERM.type
                        TransitType.UPCOMING.ordinal -> TransitType.UPCOMING.type
                        else -> null
                    }
                }
                val typeName = typeNameFor(u)
                if (typeName != null) {
                    analytics().logEvent(
                        "click_transit_category",
                        "category_name" to typeName
                    )
                }
                // A known type with no items also yields an empty list.
                val list2: List<TransitMapperData> =
                    (if (typeName != null) transitDataList[typeName] else listOf()) ?: ArrayList()

                val adapter = TransitContentAdapter(
                    list2,
                    { category ->
                        val categoryMatched = list2
                        // indexOf uses equality within list2 and gives -1 if the item is absent.
                        // The index is logged, stored as selectedTransitTime, and then the effect
                        // screen opens for the current selection.
                        if (categoryMatched.isNotEmpty()) {
                            val indexOf = categoryMatched.indexOf(category)

                            analytics().logEvent(
                                "click_transit_content",
                                "topic_index" to indexOf.toLong()
                            )

                            viewModelState().applyState {
                                copy(
                                    selectedTransitTime = indexOf.toLong(),
                                )
                            }
                            fragmentNavigator()?.navigateToTransitEffect(u)
                        }
                    },
                    { data, _ ->
                        val categoryMatched = list2
                        // Same index lookup and state update as the first callback, without
                        // logging, and it opens the album screen instead.
                        if (categoryMatched.isNotEmpty()) {
                            val indexOf = categoryMatched.indexOf(data)
                            viewModelState().applyState {
                                copy(
                                    selectedTransitTime = indexOf.toLong(),
                                )
                            }
                            fragmentNavigator()?.navigateToTransitEffectAlbum()
                        }
                    }
                )
                primaryList.adapter = adapter
            }
        }
    }
    /**
     * Kind 1 returns the FloatPair, so FloatPair must itself be a FloatAnimationSpec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        when (kind) {
            1 -> {
                return target as FloatPair
            }
            else -> return target as FloatAnimationSpec
        }
    }
    /**
     * Always writes under the temp name, 1 KiB at a time. Both streams are closed by use,
     * including the caller's input stream. IOExceptions propagate to the caller.
     */
    fun writeCacheFile(cacheKey: String, inputStream: InputStream, kind: CacheKind): File {
        val cacheFile = File(
            getNetworkCacheDir(),
            buildCacheFileName(cacheKey, kind, true)
        )


        inputStream.use { input ->
            FileOutputStream(cacheFile).use { out ->
                var c: Int
                val buffer = ByteArray(1024)
                while ((input.read(buffer).also { c = it }) != -1) {
                    out.write(buffer, 0, c)
                }
                out.flush()
            }
        }

        return cacheFile
    }
    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }
    /**
     * When the behavior allows a dismiss, it shifts the view one full width off-screen.
     * Start-to-end in RTL and end-to-start in LTR shift left; every other direction shifts right,
     * so width 300 with end-to-start in LTR gives -300. It then hides the view and notifies the
     * listener. Otherwise it changes nothing and returns false.
     */
    override fun dismissView(view: View): Boolean {
        val b = target as SwipeDismissBehavior<*>
        if (b.canSwipeDismissView(view)) {
            val isRtl = (view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
            val direction = b.swipeDirection
            val originalOffset = if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END &&
                isRtl ||
                direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START &&
                !isRtl
            ) {
                -view.width
            } else {
                view.width
            }
            view.offsetLeftAndRight(originalOffset)
            view.alpha = 0.0f
            b.listener?.onDismiss(view)
            return true
        }
        return false
    }
    override fun getClip(): ClipData? {
        return (target as ContentInfo).clip
    }
    /**
     * Passes the single value to the zipper as a one-element array, then checks the result with
     * Checks.requireNonNull before returning it.
     */
    override fun apply(v: Any?): Any? {
        val result = (target as ZipperHolder).zipper.apply(arrayOf(v))
        Checks.requireNonNull(result, "The zipper returned a null value")
        return result
    }
    /**
     * This and the following index properties adapt PagerState to the lazy-layout scroll scope.
     */
    override val firstVisibleItemIndex: Int
        get() = (target as PagerState).firstVisiblePage
    /**
     * Builds the platform ContentInfo and wraps it through the ContentInfo constructor, giving
     * kind 25.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(DispatchHolder((target as ContentInfo.Builder).build()))
    }
    override fun setSourceFlag(source: Int) {
        Builders.setSourceFlag((target as ContentInfo.Builder), source)
    }
    /**
     * last() throws NoSuchElementException when no pages are visible.
     */
    override val lastVisibleItemIndex: Int
        get() = with(target as PagerState) {
            layoutInfo.visiblePagesInfo.last().index
        }

    override fun setLinkUri(linkUri: Uri?) {
        Builders.setLinkUri((target as ContentInfo.Builder), linkUri)
    }
    /**
     * A visible page returns its laid-out offset. Otherwise the distance is estimated as (target −
     * currentPage) × (spacing + pageSize) minus the current page's scrolled fraction ×
     * pageSizeWithSpacing. Example: page 2 to 5, pageSize 1000, spacing 20, fraction 0.25,
     * pageSizeWithSpacing 1020: 3 × 1020 − 255 = 2805.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        var offsetToReturn = 0f
        with(target as PagerState) {
            var targetItem: PageInfo? = null
            for (ld in layoutInfo.visiblePagesInfo) {
                if (ld.index == targetIndex) {
                    targetItem = ld
                    break
                }
            }

            if (targetItem == null) {
                val itemsBeforeTarget = (targetIndex - currentPage).toFloat()
                val spacing = ((layoutInfoState as MutableState<*>).value as PagerLayoutInfo).pageSpacing
                val sizeBeforeTarget = itemsBeforeTarget * (spacing + pageSize)
                val sizeOnScreen = scrollPosition.currentPageOffsetFraction * pageSizeWithSpacing
                offsetToReturn = sizeBeforeTarget - sizeOnScreen
            } else {
                offsetToReturn = targetItem.offset
            }
        }


        return offsetToReturn
    }
    override fun getContentInfo() = target as ContentInfo
    /**
     * A plain file with the directory's name is deleted first so that mkdirs can create the
     * directory in its place.
     */
    fun getNetworkCacheDir(): File {
        val cacheDir = File(((target as CacheDirProvider).context as Context).cacheDir, "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }
    override fun setExtras(bundle: Bundle?) {
        Builders.setExtras(target as ContentInfo.Builder, bundle)
    }
    override fun getSource(): Int {
        return (target as ContentInfo).source
    }
    /**
     * Converts the pixel offset to a fraction of page plus spacing: 510 with 1020 gives 0.5. It
     * updates the current page, nearest range and fraction together, and forces a remeasure when a
     * remeasurement is attached.
     */
    override fun snapToItem(index: Int, offset: Int) {
        val state = target as PagerState
        val offsetFraction = offset.toFloat() / state.pageSizeWithSpacing
        with(state.scrollPosition) {
            (currentPageState as MutableIntState).intValue = index
            nearestRangeState.update(index)
            currentPageOffsetFractionState.floatValue = offsetFraction
            lastKnownCurrentPageKey = null
        }
        val remeasurement = (state.remeasurementState as MutableState<*>).value as Remeasurement?
        if (remeasurement != null) {
            (remeasurement as LayoutNode).forceRemeasure()
        }
    }
    override val itemCount: Int
        get() = (target as PagerState).pageCount
    override val firstVisibleItemScrollOffset: Int
        get() = (target as PagerState).firstVisiblePageOffset
    /**
     * Runs the block under PagerState's scroll with default mutate priority.
     */
    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        (target as PagerState).scroll(MutatePriority.Default, block)
    }
    /**
     * Kind-independent: always forwards to the ForwardingObserver's downstream.
     */
    override fun onSuccess(v: Any?) {
        (target as ForwardingObserver).run { downstream.onSuccess(v) }
    }
    /**
     * Kind 25 wraps the ContentInfo's own string; other kinds use the default.
     */
    override fun toString(): String {
        when (kind) {
            25 -> {
                return "ContentInfoCompat{" + (target as ContentInfo) + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

}
