/*
 * Groups many interface members, most of them empty, identity or throwing, with a kind code that
 * picks how read and clearList behave. The companion keeps a timeout queue in the shared
 * TimeoutNode state: schedule turns a timeout into an absolute timeoutAt and links the node into a
 * list sorted by it, behind a head node, and starts a watchdog thread on first use. takeExpired is
 * the matching consumer, which waits on TimeoutNode.condition and unlinks the front node once it
 * has expired. takeExpired dereferences the head, so schedule must have run first.
 */
package app.io

import android.graphics.Canvas
import androidx.fragment.app.i0_2
import app.adapter.MultiAdapter
import app.buffer.BufferReadOperation
import app.buffer.ReadableBuffer
import app.builder.FluentOption
import app.component.ViewModelComponent2
import app.extractor.MediaOutput
import app.extractor.SeekIndex
import app.extractor.TrackWriter
import app.graphics.CanvasDrawer
import app.pool.Producer
import app.richtext.StyledText
import app.stream.Bytes
import app.stream.FilePath
import app.stream.TimeoutNode
import app.stream.TimeoutWatchdogThread
import app.stream.internal.PathSeparators
import app.stream.internal.ResourcePaths
import app.text.StringUtils
import app.viewmodel.ExtrasKey
import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit

class TimeoutWatchdog(
    val kind: Int
) : ActivityRetainedComponent2,
        SpotlightHost,
        OnGooglePlayInstallReferrerReadListener,
        ViewModelComponent2,
        MediaOutput,
        Producer,
        CanvasDrawer,
        ExtrasKey,
        FluentOption,
        BufferReadOperation {
    /**
     * Ignores both arguments and always builds an instance with kind 2.
     */
    constructor(adapter: MultiAdapter, fragmentManager: i0_2) : this(2)

    override fun reset() {
    }

    override fun mapIndex(timeoutBand: Int): Int {
        return timeoutBand
    }

    override fun produce(): Any {
        return arrayListOf<Any>()
    }

    override fun setSeekIndex(promise: SeekIndex) {
        throw UnsupportedOperationException()
    }

    override fun release() {
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun configure(all: Boolean): FluentOption = this

    override fun refresh() {
    }

    override fun draw(level: Canvas): Boolean = true

    /**
     * Kind 26 returns one byte read, 27 skips widthBox bytes and returns 0, 28 fills a byte array,
     * and every other kind fills a ByteBuffer and returns 0.
     */
    override fun read(topDoc: ReadableBuffer, widthBox: Int, supplier: Any?, weight: Int): Int {
        return when (kind) {
            26 -> {
                topDoc.readByte()
            }

            27 -> {
                topDoc.skip(widthBox)
                0
            }

            28 -> {
                topDoc.readBytes(supplier as ByteArray?, weight, widthBox)
                // Passes weight and widthBox to readBytes and returns their sum, so weight 4 and
                // widthBox 10 give 14.
                return weight + widthBox
            }

            else -> {
                supplier as ByteBuffer
                val i = supplier.limit()
                // Caps the limit so readInto can fill at most widthBox bytes; with position 8,
                // limit 64 and widthBox 16 the limit is 24 during the read.
                supplier.limit(supplier.position() + widthBox)
                topDoc.readInto(supplier)
                // Puts back the saved limit, so the caller sees only the position change.
                supplier.limit(i)
                0
            }
        }
    }

    override fun dispose() {
    }

    override fun mapPosition(timeoutBand: Int): Int {
        return timeoutBand
    }

    /**
     * Kind 12 leaves the argument alone; every other kind needs a MutableList and empties it.
     */
    fun clearList(it: Any?) {
        when (kind) {
            12 -> {

            }

            else -> {
                (it as MutableList<*>).clear()
            }
        }
    }

    private fun discard(list: Any?) {

    }

    fun isSpanned(text: CharSequence): Boolean {
        return text is StyledText
    }

    override fun onInstallReferrerRead(referrerDetails: GooglePlayInstallReferrerDetails) {

    }

    override fun onFail(reason: String) {
    }

    override fun track(
        headType: Int,
        occurredContext: Int
    ): TrackWriter {

        throw UnsupportedOperationException()
    }

    companion object {

        /**
         * Precondition: at least one of a non-zero timeoutNanos or waitForWriter, or the
         * AssertionError branch is taken.
         */
        @JvmStatic
        fun schedule(
            node: TimeoutNode,
            timeoutNanos: Long,
            waitForWriter: Boolean
        ) {
            val lock = TimeoutNode.lock

            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                TimeoutWatchdogThread().start()
            }

            val now = System.nanoTime()
            // With both, now 1000, timeout 500 and a deadline of 1200 give min(500, 200) + 1000 =
            // 1200.
            if (timeoutNanos != 0L && waitForWriter) {
                // Use whichever comes first: the timeout or the deadline.
                node.timeoutAt =
                    timeoutNanos.coerceAtMost(node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else if (waitForWriter) {
                node.timeoutAt = node.deadlineNanoTime()
            } else {
                throw AssertionError()
            }

            // Keeping the value relative to now and comparing differences, not raw nanoTime
            // values, keeps the order correct even if nanoTime wraps.
            val remainingNanos = node.timeoutAt - now

            // Insert the node in sorted order.
            var prev = TimeoutNode.head!!
            while (true) {
                val next = prev.next
                // The strict comparison places a node behind any with an equal remaining time, so
                // equal timeouts keep their insertion order.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = prev.next
            prev.next = node
            // Only a new front node changes how long the watchdog should wait, so later inserts
            // skip the signal.
            if (prev == TimeoutNode.head) {
                TimeoutNode.condition.signal() // Wake up the watchdog when inserting at the front.
            }
        }

        @JvmStatic
        fun isNotClassFile(file: FilePath): Boolean {
            val root = ResourcePaths.basePath
            var name = file.bytes
            // Keep only the last path segment.
            var index = Bytes.lastIndexOf(name, PathSeparators.PRIMARY)
            // Tries the secondary separator only when the primary one is absent.
            if (index == -1) {
                index = Bytes.lastIndexOf(name, PathSeparators.SECONDARY)
            }
            if (index != -1) {
                name = Bytes.substring(name, index + 1, 0, 2)
            } else if (file.volumeLetter() != null && name.size() == 2) {
                name = Bytes.EMPTY
            }
            // Returns true for every name except one ending in .class.
            return !StringUtils.endsWith(
                name.toText(),
                ".class",
                true
            )
        }

        /**
         * Returns null after any wait so the caller loops and checks again, the head node when the
         * queue stayed empty for a full idle period, or else the front node, unlinked.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeExpired(): TimeoutNode? {
            val head = TimeoutNode.head!!
            val waitingForPushNextAfter = head.next
            if (waitingForPushNextAfter == null) {
                // The queue is empty. Wait for a node to be inserted.
                val start = System.nanoTime()
                TimeoutNode.condition.await(
                    TimeoutNode.idleTimeoutMillis,
                    TimeUnit.MILLISECONDS
                )

                // The wait can end early through a signal, so head is returned only if the queue
                // is still empty and the idle time has fully passed.
                if (TimeoutNode.head!!.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
                    // The queue remains empty. Return the head node as a signal that it stayed idle.
                    return TimeoutNode.head
                }
                return null
            }
            val start = System.nanoTime()
            val waitNanos =
                waitingForPushNextAfter.timeoutAt - start
            // Wait until the timeout for the node.
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Even if the front node has expired by now, the next call re-reads the front
                // before removing anything.
                return null
            }

            // The node has timed out; remove it from the queue.
            TimeoutNode.head!!.next = waitingForPushNextAfter.next
            // Clearing the link detaches the node from the queue.
            waitingForPushNextAfter.next = null
            waitingForPushNextAfter.state = 2

            return waitingForPushNextAfter
        }
    }
}
