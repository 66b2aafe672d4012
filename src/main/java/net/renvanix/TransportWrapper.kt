/*
 * Packs many unrelated roles into one class, and the integer viewType set by each constructor
 * selects the role. The untyped fields owner, delegate and state hold role-specific objects, and
 * each method casts them to what its role needs, so calling a method that belongs to another role
 * fails with a ClassCastException. The roles include: view-binding holders, a ViewModel store
 * lookup, a network watcher that updates image-loader callbacks, and a deframer front end that
 * queues actions on a SerialRunner. Others are a client-call listener that moves callbacks onto
 * the call's executor inside CodecTrace, a subtitle-aware track sink, and a reflective method
 * finder and invoker.
 */
package net.renvanix

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.helpers.ConnectivityCallback
import app.resources2.ResourceIds
import app.ui.contract.ViewProvider
import buffers.BufferCloser
import callbacks.CallbackTask
import collect.KeyedListMap
import counting.CountTask
import deframing.DeframerTask
import drawcontext.DrawScopeContext
import drawing.DrawScopeImpl
import exec.SerialRunner
import imaging.ImageLoaderCallbacks
import layers.DrawLayer
import media.TrackInfo
import media.TrackSink
import media.TrackWriter
import net.stream.CallProgress
import net.stream.ClientStreamCallbacks
import net.stream.CloseTask
import net.stream.DeframeTask
import net.stream.DeframerAction
import net.stream.DeframerListener
import net.stream.InsightBuilder
import net.stream.ListenerTask
import net.stream.MessageReader
import net.stream.OutgoingCall
import net.stream.StreamDeframer
import net.stream.StreamProducer
import net.stream.StreamReadyTask
import net.stream.TaskExecutor
import net.trace.CodecTrace
import network.ConnectivityObserver
import subtitles.CueParserFactory
import subtitles.CueTrackWriter
import support.Checks
import support.ViewLookup
import surfaces.DrawSurface
import tasks.FlagTask
import transportimpl.ReadBuffer
import transportimpl.TransportStreamState
import units.DisplayDensity
import units.TextDirection
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import kotlin.reflect.KClass

open class TransportWrapper : DrawScopeContext, StreamDeframer, DeframerListener, ClientStreamCallbacks,
    ConnectivityObserver, TrackSink, ViewProvider {

    /**
     * Fixed by the constructor and read by getView, readStreams and toString. The shown values are
     * 0, 1, 3, 4, 5, 10, 11, 13 and 14 for the non-view roles, and 15 to 21 for the view-binding
     * holders.
     */
    val viewType: Int
    /**
     * These three slots change meaning with viewType. For example, with 11, owner is the
     * ConnectivityManager, delegate the ImageLoaderCallbacks and state the registered
     * ConnectivityCallback. With 13, state is the DrawScopeImpl.
     */
    var state: Any? = null
    var delegate: Any? = null
    var owner: Any? = null

    override fun getView(): View {
        // For the binding codes 15 to 21, owner is the root layout of the matching type. Any other
        // code, including non-view roles, casts owner to FrameLayout, so it only works when owner
        // really is one.
        return when (viewType) {
            15 -> owner as CardView
            16 -> owner as ConstraintLayout
            17 -> owner as ConstraintLayout
            18 -> owner as LinearLayout
            19 -> owner as LinearLayout
            20 -> owner as ConstraintLayout
            21 -> owner as LinearLayout
            else -> owner as FrameLayout
        }
    }

    /**
     * Sets only the role. The three slots stay null until something assigns them, such as
     * setOptions storing into delegate.
     */
    constructor(viewTypeVal: Int) {
        viewType = viewTypeVal
    }

    /**
     * Used by bindDescription (18) and bindTabbar (19). owner is the root view, and delegate and
     * state are the two required child views.
     */
    constructor(owner: Any?, delegate: Any?, state: Any?, viewTypeVal: Int) {
        this.viewType = viewTypeVal
        this.owner = owner
        this.delegate = delegate
        this.state = state
    }

    /**
     * Role for getViewModel, which reads the store from owner, the factory from delegate and the
     * base creation extras from state.
     */
    constructor(owner: ViewModelStore, delegate: ViewModelProvider.Factory, options: CreationExtras) {
        this.viewType = 10
        this.owner = owner
        this.delegate = delegate
        this.state = options
    }

    /**
     * Queueing role: readStreams appends every stream it is given to the deque in state, in
     * arrival order.
     */
    constructor(runner: SerialRunner, executor: TaskExecutor) {
        viewType = 4
        state = ArrayDeque<InputStream>()
        delegate = runner
        owner = executor
    }

    /**
     * The reader's listener is a separate type-4 wrapper on the same SerialRunner, so streams the
     * reader produces land in that wrapper's deque. The reader stays in state for setCapacity,
     * applyHeaders and close.
     */
    constructor(value1: TaskExecutor, value2: TaskExecutor, value3: MessageReader) {
        viewType = 3
        val dis = SerialRunner(value1)
        owner = dis
        val listener = TransportWrapper(dis, value2)
        delegate = listener
        value3.listener = listener
        state = value3
    }

    /**
     * status must be non-null and is checked before being stored. config may be null.
     */
    constructor(status: CallStatus?, config: Any?) {
        viewType = 0
        Checks.checkNotNull(status, "status")
        owner = status
        delegate = config
        state = null
    }

    /**
     * Subtitle role: track() wraps type-3 tracks, and the SparseArray caches one CueTrackWriter
     * per track id.
     */
    constructor(output: TrackSink, parserFactory: CueParserFactory) {
        viewType = 14
        owner = output
        delegate = parserFactory
        state = SparseArray<CueTrackWriter>()
    }

    /**
     * state holds the DrawScopeImpl whose params the surface, decoder, stream and timestamp
     * accessors read and write.
     */
    constructor(scope: DrawScopeImpl) {
        viewType = 13
        state = scope
        owner = com.google.android.material.button.f_2(this)
    }

    /**
     * Registration happens at construction, so updates can arrive as soon as this returns.
     * shutdown unregisters the same callback kept in state.
     */
    constructor(value1: ConnectivityManager, value2: ImageLoaderCallbacks) {
        viewType = 11
        owner = value1
        delegate = value2

        val callback = ConnectivityCallback(this, 2)
        state = callback
        // Only networks with the INTERNET capability are watched.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        value1.registerNetworkCallback(request, callback)
    }

    /**
     * state is the OutgoingCall whose callExecutor and tag are used by readStreams, startCall,
     * onHeadersRead and finishCall.
     */
    constructor(call: OutgoingCall, listener: CallListener) {
        viewType = 5
        state = call
        delegate = listener
    }

    /**
     * The three arguments are checked in order, so the first null one names the failure. toString
     * prints all three for this role.
     */
    constructor(addresses: List<*>?, attrs: CallAttributes?, customOptions: Array<Array<Any?>>?) {
        viewType = 1
        Checks.checkNotNull(addresses, "addresses are not set")
        owner = addresses
        Checks.checkNotNull(attrs, "attrs")
        delegate = attrs
        Checks.checkNotNull(customOptions, "customOptions")
        state = customOptions
    }

    companion object {
        @JvmStatic
        fun updateConnectivity(wrapper: TransportWrapper, network: Network, isAvailable: Boolean) {
            val cm = wrapper.owner as ConnectivityManager
            val anyNetworkAvailable = cm.allNetworks.any {
                if (it == network) isAvailable else {
                    val capabilities = cm.getNetworkCapabilities(it)
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }

            val exposedState = wrapper.delegate as ImageLoaderCallbacks
            val state = exposedState.imageLoader.get()
            if (state != null) {
                exposedState.isOnline = anyNetworkAvailable
            } else {
                exposedState.shutdown()
            }
        }

        @JvmStatic
        fun bindDescription(view: View): TransportWrapper {
            var missingId = ResourceIds.txtViewDesc
            val descText = ViewLookup.findChildViewById(missingId, view) as TextView?
            if (descText != null) {
                missingId = ResourceIds.view
                val divider = ViewLookup.findChildViewById(missingId, view)
                if (divider != null) {
                    return TransportWrapper(view as LinearLayout, descText, divider, 18)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun bindTabbar(view: View): TransportWrapper {
            var missingId = ResourceIds.rlTabbar
            val tabs = ViewLookup.findChildViewById(missingId, view) as RecyclerView?
            if (tabs != null) {
                missingId = ResourceIds.viewPager
                val pager = ViewLookup.findChildViewById(missingId, view) as ViewPager2?
                if (pager != null) {
                    return TransportWrapper(view as LinearLayout, tabs, pager, 19)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Walks up to the nearest public class and returns its public method, or null
        @JvmStatic
        fun findPublicMethod(type: Class<*>?, name: String, parameterTypes: Array<out Class<*>>?): Method? {
            // A null type means the walk passed the top of the hierarchy without finding a public
            // class.
            if (type == null) {
                return null
            }
            val method: Method
            try {
                // A non-public class is skipped by recursing into its superclass. For example, a
                // private subclass of a public class resolves the method on the public parent.
                if (type.modifiers and Modifier.PUBLIC == 0) {
                    return findPublicMethod(type.superclass, name, parameterTypes)
                }
                // A null parameterTypes is treated as a no-argument lookup. getMethod also finds
                // public methods inherited from supertypes.
                method = type.getMethod(name, *(parameterTypes ?: emptyArray()))
            } catch (e: NoSuchMethodException) {
                return null
            }
            if (method.modifiers and Modifier.PUBLIC == 0) {
                return null
            }
            return method
        }
    }

    /**
     * Finds the method named by delegate, with the parameter types in state and the required
     * return type in owner. A missing method is an AssertionError, and IllegalAccessException is
     * wrapped in one. An InvocationTargetException is left to the caller, and invokeUnchecked
     * unwraps it.
     */
    fun invokeMethod(target: Any, vararg args: Any?): Any? {
        val method = findMethod(target.javaClass)
            ?: throw AssertionError("Method " + (delegate as String?) + " not supported for object " + target)
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: $method")
            error.initCause(e)
            throw error
        }
    }

    /**
     * A missing or inaccessible method is silently skipped. If the target itself throws,
     * RuntimeExceptions are rethrown unchanged and anything else is wrapped in an AssertionError.
     */
    fun invokeOptional(target: Any, vararg args: Any?) {
        try {
            val method = findMethod(target.javaClass)
            if (method != null) {
                try {
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                    // ignored
                }
            }
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * Same behaviour as invokeMethod, but the target's own RuntimeExceptions are rethrown
     * unchanged and its checked exceptions are wrapped in an AssertionError.
     */
    fun invokeUnchecked(target: Any, vararg args: Any?): Any? {
        try {
            return invokeMethod(target, *args)
        } catch (e: InvocationTargetException) {
            val cause = e.targetException
            if (cause is RuntimeException) {
                throw cause
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(cause)
            throw error
        }
    }

    /**
     * This and the following setters need viewType 13, since they write into the params of the
     * DrawScopeImpl held in state.
     */
    fun setSurface(surface: DrawSurface) {
        (state as DrawScopeImpl).params.surface = surface
    }

    fun setDecoder(decoder: DisplayDensity) {
        (state as DrawScopeImpl).params.decoder = decoder
    }

    /**
     * Stored in delegate and read back through the options getter.
     */
    fun setOptions(options: DrawLayer) {
        delegate = options
    }

    fun setStream(stream: TextDirection) {
        (state as DrawScopeImpl).params.stream = stream
    }

    fun setTimestamp(timestamp: Long) {
        (this.state as DrawScopeImpl).params.timestamp = timestamp
    }

    /**
     * owner is the registry, delegate the key and state the callback to drop. The list is taken
     * out and put back only if entries remain, so removing a key's last callback leaves the key
     * absent instead of mapped to an empty list. A missing key does nothing.
     */
    fun removeListener() {
        val registry = owner as KeyedListMap
        val key = delegate as String
        @Suppress("UNCHECKED_CAST")
        val list = registry.remove(key) as MutableList<() -> Any?>?
        @Suppress("UNCHECKED_CAST")
        list?.remove(state as () -> Any?)
        if (list != null && !list.isEmpty()) {
            registry.set(key, list)
        }
    }

    /**
     * Reader role (3): the value goes straight to the MessageReader in state.
     */
    override fun setCapacity(capacity: Int) {
        (state as MessageReader).capacity = capacity
    }

    override fun readStreams(readStreams: StreamProducer) {
        // Type 4 drains the producer until next() returns null and queues each stream. Every other
        // role treats state as an OutgoingCall and hands the producer to a ListenerTask on the
        // call's executor.
        when (viewType) {
            4 -> {
                while (true) {
                    val stream: InputStream = readStreams.next() ?: return
                    @Suppress("UNCHECKED_CAST")
                    (this.state as ArrayDeque<InputStream>).add(stream)
                }
            }
            else -> {
                val call = state as OutgoingCall
                // If scheduling throws, the trailing CodecTrace access is still attempted. Any
                // error from it is attached as suppressed, so the original exception is the one
                // that propagates.
                CodecTrace.startTask()
                try {
                    val tag = call.tag
                    CodecTrace.attachTag()
                    CodecTrace.linkOut()
                    call.callExecutor.execute(ListenerTask(this, readStreams))
                } catch (e: Throwable) {
                    try {
                        CodecTrace.impl.javaClass
                    } catch (e2: Throwable) {
                        e.addSuppressed(e2)
                    }
                    throw e
                }
                CodecTrace.impl.javaClass
            }
        }
    }

    /**
     * The close request is flagged on the reader before the action is submitted. Because it goes
     * through the same SerialRunner as request and closeWhenDone, it runs in submission order with
     * them.
     */
    override fun close() {
        (state as MessageReader).closeRequested = true
        (owner as SerialRunner).submit(DeframerTask(this, DeframerAction(this, 2)))
    }

    /**
     * This and endTracks pass straight through to the wrapped sink in owner.
     */
    override fun addTrack(track: TrackInfo) {
        (owner as TrackSink).addTrack(track)
    }

    override fun applyHeaders(requestHeaders: RequestHeaders) {
        (state as MessageReader).applyHeaders(requestHeaders)
    }

    override fun endTracks() {
        (owner as TrackSink).endTracks()
    }

    /**
     * True if at least one current network advertises INTERNET, and false when there are no
     * networks at all.
     */
    override fun hasInternetCapability(): Boolean {
        val cm = owner as ConnectivityManager
        return cm.allNetworks.any { network ->
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    /**
     * This and the next two methods do not act directly. They post a task to the transport thread
     * held by owner, so the work runs there later.
     */
    override fun postEnabled(isEnabled: Boolean) {
        (owner as TransportStreamState).runOnTransportThread(FlagTask(2, this, isEnabled))
    }

    override fun postStatus(status: Int) {
        (owner as TransportStreamState).runOnTransportThread(CountTask(status, 4, this))
    }

    override fun postFailure(error: Throwable) {
        (owner as TransportStreamState).runOnTransportThread(CallbackTask(11, this, error, false))
    }

    override fun closeWhenDone() {
        (owner as SerialRunner).submit(DeframerTask(this, DeframerAction(this, 1)))
    }

    /**
     * A CANCELLED status with a deadline is rewritten to DEADLINE_EXCEEDED, with the stream's
     * insight text and fresh empty trailers, when the deadline has passed. For example, with
     * deadlineNanos 1000 and nanoTime 1000, the remaining time is 0, which is not above 0, so it
     * counts as expired. The close is then run on the call's executor.
     */
    fun finishCall(result: CallStatus, headers: CallMetadata) {
        var status = result
        var trailers = headers
        val call = state as OutgoingCall
        val deadline = call.callOptions.deadline
        // context must be set
        call.context.javaClass
        if (status.code == StatusCode.CANCELLED && deadline != null) {
            var expired = true
            if (!deadline.expired) {
                if (deadline.deadlineNanos - deadline.ticker.nanoTime() > 0L) {
                    expired = false
                } else {
                    // The expiry is recorded on the deadline, so later checks skip the clock read.
                    deadline.expired = true
                }
            }
            if (expired) {
                val insight = InsightBuilder()
                call.stream.appendInsight(insight)
                status = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. $insight")
                trailers = CallMetadata()
            }
        }
        CodecTrace.linkOut()
        call.callExecutor.execute(CloseTask(this, status, trailers))
    }

    /**
     * Decoding is queued on the serial runner with a BufferCloser for the buffer, rather than done
     * on the caller's thread.
     */
    override fun deframe(buffer: ReadBuffer) {
        (owner as SerialRunner).submit(DeframeTask(this, CallbackTask(10, this, buffer, false), BufferCloser(buffer, 2)))
    }

    /**
     * Read-only views of the same DrawScopeImpl params that the setters write. They also require
     * viewType 13.
     */
    val surface: DrawSurface
        get() = (state as DrawScopeImpl).params.surface

    val decoder: DisplayDensity
        get() = (this.state as DrawScopeImpl).params.decoder

    /**
     * Only method kinds other than UNARY and SERVER_STREAMING post a StreamReadyTask. For those
     * two kinds this does nothing.
     */
    override fun startCall() {
        val created = (state as OutgoingCall)
        val type = created.method.type
        if (type != MethodKind.UNARY && type != MethodKind.SERVER_STREAMING) {
            CodecTrace.startTask()
            try {
                CodecTrace.attachTag()
                CodecTrace.linkOut()
                created.callExecutor.execute(StreamReadyTask(this))
            } catch (e: Throwable) {
                try {
                    CodecTrace.impl.javaClass
                } catch (retryJob: Throwable) {
                    e.addSuppressed(retryJob)
                }
                throw e
            }
            CodecTrace.impl.javaClass
        }
    }

    override fun request() {
        (owner as SerialRunner).submit(DeframerTask(this, DeframerAction(this, 0)))
    }

    /**
     * Runs finishCall inside a trace scope tagged with the call. The CallProgress argument is not
     * passed on.
     */
    override fun finishCallWithStatus(result: CallStatus, trailers: CallProgress, headers: CallMetadata) {
        CodecTrace.startTask()
        try {
            val tag = (this.state as OutgoingCall).tag
            CodecTrace.attachTag()
            finishCall(result, headers)
        } catch (e: Throwable) {
            try {
                CodecTrace.impl.javaClass
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        CodecTrace.impl.javaClass
    }

    /**
     * Pairs with the registration in the viewType 11 constructor. Until it is called, network
     * updates keep arriving.
     */
    override fun shutdown() {
        (owner as ConnectivityManager).unregisterNetworkCallback(state as ConnectivityCallback)
    }

    val options: DrawLayer?
        get() = delegate as DrawLayer?

    override fun toString(): String {
        // Only type 1 lists its fields. customOptions is printed with contentDeepToString because
        // nested arrays would otherwise print as identity strings.
        return when (viewType) {
            1 -> {
                val helper = com.google.android.play.core.appupdate.d_2.O(this)
                helper.add(owner as List<*>, "addrs")
                helper.add(delegate as CallAttributes, "attrs")
                helper.add((state as Array<Array<Any?>>).contentDeepToString(), "customOptions")
                helper.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Track types other than 3 go straight to the wrapped sink. Type 3 is wrapped once per id and
     * cached, so track(5, 3) called twice returns the same writer, while track(5, 1) always asks
     * the sink.
     */
    override fun track(id: Int, type: Int): TrackWriter {
        val output = owner as TrackSink
        if (type != 3) {
            return output.track(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val writers = state as SparseArray<CueTrackWriter>
        val existing = writers.get(id)
        if (existing != null) {
            return existing
        }
        val created = CueTrackWriter(output.track(id, type), delegate as CueParserFactory)
        writers.put(id, created)
        return created
    }

    val stream: TextDirection
        get() = (state as DrawScopeImpl).params.stream

    /**
     * A null name in delegate means no lookup. A found method is rejected when the return type in
     * owner cannot accept its return type. For example, with owner String.class, a method
     * returning Object gives null.
     */
    fun findMethod(type: Class<*>): Method? {
        val name = delegate as String? ?: return null
        @Suppress("UNCHECKED_CAST")
        val method = findPublicMethod(type, name, state as Array<Class<*>>?)
        if (method != null) {
            val returnType = owner as Class<*>?
            if (returnType != null && !returnType.isAssignableFrom(method.returnType)) {
                return null
            }
        }
        return method
    }

    val timestamp: Long
        get() = (state as DrawScopeImpl).params.timestamp

    /**
     * An existing entry of the requested class is reused, and the factory is requery-notified if
     * it supports that. Otherwise a new model is created with a copy of the extras plus
     * VIEW_MODEL_KEY set to key, and stored under key, replacing any entry of another class.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = owner as ViewModelStore
        val viewModel = store[key]
        val factory = delegate as ViewModelProvider.Factory
        if (modelClass.isInstance(viewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        val extras = MutableCreationExtras(state as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // On AbstractMethodError, creation falls back from the KClass overload to the
        // Class-with-extras overload, then to the plain Class overload.
        val created: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, created)
        return created
    }

    /**
     * The headers are delivered on the call's executor inside a trace scope. This follows the same
     * scheduling and error handling as readStreams.
     */
    override fun onHeadersRead(headers: CallMetadata) {
        val call = state as OutgoingCall
        CodecTrace.startTask()
        try {
            val tag = call.tag
            CodecTrace.attachTag()
            CodecTrace.linkOut()
            call.callExecutor.execute(ListenerTask(this, headers))
        } catch (e: Throwable) {
            try {
                CodecTrace.impl.javaClass
            } catch (e2: Throwable) {
                e.addSuppressed(e2)
            }
            throw e
        }
        CodecTrace.impl.javaClass
    }
}
