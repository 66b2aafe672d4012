/*
 * Declares abstract node accessors that concrete subclasses implement: reads and compare-and-set
 * of a node's state, link and value, plus plain writes of a state node's link and owner thread.
 * The companion holds static helpers that use no instance. They start a coroutine through its
 * interceptor, write tag-gated debug logs, read a file descriptor into a string, extract a
 * double's significand bits and remember a saveable pager state.
 */
package app.runtime

import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import app.pager.LazyPagerState
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import sync.Checks
import sync.Link
import sync.Node
import sync.StateNode
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

abstract class RuntimeSupport {
    abstract fun readState(node: Node): StateNode
    abstract fun compareAndSetState(node: Node, expect: StateNode, update: StateNode): Boolean

    abstract fun readLink(node: Node): Link
    abstract fun compareAndSetLink(node: Node, expect: Link, update: Link): Boolean

    abstract fun compareAndSetValue(node: Node, expect: Any?, update: Any?): Boolean

    abstract fun writeLink(node: StateNode, link: StateNode)
    abstract fun writeOwner(node: StateNode, thread: Thread?)

    companion object {
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun <R : AbstractCoroutine<*>, T> runUndispatched(
            suspendStateMachine: suspend R.() -> T,
            originalCompletion: R,
            replacementCompletion: AbstractCoroutine<T>
        ) {
            try {
                // The state machine gets originalCompletion as its receiver and
                // replacementCompletion as the completion receiving its result; intercepted wraps
                // it with the context's interceptor before it is resumed with Unit.
                suspendStateMachine.createCoroutineUnintercepted(originalCompletion, replacementCompletion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                // Report the failure to the completion before rethrowing
                replacementCompletion.resumeWith(Result.failure(e))
                throw e
            }
        }

        // Formats the message only when debug logging is enabled for the tag
        @JvmStatic
        fun logDebug(runtime: String, format: String, arg: Any?) {
            // A runtime of "Pager" gives the tag "TRuntime.Pager".
            val fullTag = classTagPrefix + runtime
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun readParcelAsString(
            descriptor: ParcelFileDescriptor
        ): String {
            // Closing this stream, which use does even on an exception, also closes the
            // descriptor.
            val stream = ParcelFileDescriptor.AutoCloseInputStream(descriptor)
            return stream.use {
                // Starts with at least 8192 bytes of capacity, or more when available reports
                // more, to cut regrowth.
                val buffer = ByteArrayOutputStream(maxOf(8192, it.available()))
                it.copyTo(buffer, 8192)
                String(buffer.toByteArray(), Charset.defaultCharset())
            }
        }

        @JvmStatic
        fun getSignificandBits(value: Double): Long {
            Checks.checkArgument(value.isNormal(), "not a normal value")
            val exponent = Math.getExponent(value)
            // For 1.0 the exponent is 0 and these bits are 0, so the result is 1 shl 52.
            val bits = value.toRawBits() and ((1L shl 52) - 1)
            // Subnormal values have no implicit leading bit
            return if (exponent == -1023) bits shl 1 else bits or (1L shl 52)
        }

        @JvmStatic
        fun Double.isNormal() = Math.getExponent(this) <= 1023

        @Composable
        @JvmStatic
        fun resolve(): LazyPagerState {
            val initialPage = 0
            // The saver restores the saved page when state is recreated, and initialPage applies
            // only on first creation.
            return rememberSaveable(saver = LazyPagerState.Saver) {
                LazyPagerState(initialPage)
            }
        }
    }
}

private const val classTagPrefix = "TRuntime."
