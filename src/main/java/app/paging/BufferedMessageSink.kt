/*
 * Three constructors set up three separate uses of the same fields, and each method casts the
 * fields to the types its own constructor stored, so it only works on an instance built that way.
 * In the callback use, invalidate sets flag once under the lock kept in state, empties the pending
 * list in target and runs the invoker in subject on each entry. In the interaction use,
 * handleInteraction keeps active interactions in target, remembers the last one acted on in state
 * and animates the value in subject, which drawLayer reads as alpha. In the message use, f stores
 * the payload bytes once and reports their size to the tracers in supplier, and close hands
 * headers and bytes to the stream in target.
 */
package app.paging

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0

/**
 * Shared holder used in three ways, depending on the constructor: a one-shot callback
 * invalidation list, an interaction-driven alpha layer, and a framer that buffers a single
 * request message until it is closed.
 */
class BufferedMessageSink : hb.k0_2 {
    var subject: Any?
    val supplier: Any?
    var state: Any? = null
    val target: Any?
    var flag: Boolean = false

    /**
     * The lock in state guards both flag and the pending list in target.
     */
    constructor(callbackInvoker: (Any?) -> Unit) {
        subject = callbackInvoker
        supplier = null
        state = ReentrantLock()
        target = ArrayList<Any?>()
    }

    /**
     * The animated value starts at 0, so drawLayer draws nothing until an interaction raises it.
     */
    constructor(alphaProvider: Function0<*>, clipped: Boolean) {
        flag = clipped
        supplier = alphaProvider
        subject = A.e_2.a(0.0f)
        target = ArrayList<Any?>()
    }

    /**
     * state stays null until f stores the payload, which close requires.
     */
    constructor(stream: hb.b_2, headers: gb.v0_2, tracers: hb.w2_2) {
        target = stream
        pa.o_2.y(headers, "headers")
        subject = headers
        supplier = tracers
    }

    /** Draws the layer with the current animated alpha, clipped to the scope's size when [flag] is set. */
    fun drawLayer(scope: t0.f_2, radius: Float, color: Long) {
        val alpha = ((subject as A.d_2).d() as Number).toFloat()
        // At alpha 0, for example before any interaction, nothing is drawn.
        if (alpha > 0.0f) {
            val layerColor = r0.D_2.b(color, alpha)
            // When flag is set, the clip rectangle is the scope's full width and height, and the
            // earlier context value is restored in finally even if drawing throws.
            if (flag) {
                val width = q0.k.d(scope.d())
                val height = q0.k.b(scope.d())
                val context = scope.j0()
                val previous = context.x()
                context.p().c()
                try {
                    ((context.b as com.google.android.material.button.f_2).a as net.renvanix.S_2).p()
                        .k(0.0f, 0.0f, width, height, 1)
                    t0.f_2.e0(radius, 124, layerColor, 0L, scope)
                } finally {
                    M3.a_2.y(context, previous)
                }
            } else {
                t0.f_2.e0(radius, 124, layerColor, 0L, scope)
            }
        }
    }

    /** Tracks active interactions and animates towards the alpha of the most recent one. */
    fun handleInteraction(interaction: F.k, scope: kotlinx.coroutines.CoroutineScope) {
        // Kinds F.i_2, F.f_2 and F.b_2 are added to the list, while F.j_2, F.g_2, F.c_2 and F.a_2
        // remove the interaction held in their a field; any other kind returns with no change.
        val isPress = interaction is F.i_2
        val interactions = target as ArrayList<Any?>
        if (isPress) {
            interactions.add(interaction)
        } else if (interaction is F.j_2) {
            interactions.remove(interaction.a)
        } else if (interaction is F.f_2) {
            interactions.add(interaction)
        } else if (interaction is F.g_2) {
            interactions.remove(interaction.a)
        } else if (interaction is F.b_2) {
            interactions.add(interaction)
        } else if (interaction is F.c_2) {
            interactions.remove(interaction.a)
        } else {
            if (interaction !is F.a_2) {
                return
            }
            interactions.remove(interaction.a)
        }
        // A new animation starts only when the top of the list differs from the one last acted on,
        // so repeated events that leave the same top do nothing.
        val latest = interactions.lastOrNull() as F.k?
        if ((state as F.k?) != latest) {
            if (latest != null) {
                val alphas = (supplier as Function0<*>).invoke() as U.i_2
                // The target alpha comes from the incoming event, not from latest; with [f, i]
                // active and i released, latest is f but the event is F.j_2, so the target is
                // 0.0f.
                val targetAlpha = if (isPress) {
                    alphas.c
                } else if (interaction is F.f_2) {
                    alphas.b
                } else if (interaction is F.b_2) {
                    alphas.a
                } else {
                    0.0f
                }
                // A pressed top uses the default spec, while a top of F.f_2 or F.b_2 uses 45.
                var spec: A.N0_2 = U.y_2.a
                if (latest !is F.i_2) {
                    if (latest is F.f_2) {
                        spec = A.N0_2(45, A.I_2.d, 2)
                    } else if (latest is F.b_2) {
                        spec = A.N0_2(45, A.I_2.d, 2)
                    }
                }
                oc.M_2.B(scope, null, null, U.G_2(this, targetAlpha, spec, null), 3)
            } else {
                val previous = state as F.k?
                val spec: A.N0_2 =
                    if (previous !is F.i_2 && previous !is F.f_2 && previous is F.b_2) {
                        A.N0_2(150, A.I_2.d, 2)
                    } else {
                        U.y_2.a
                    }
                oc.M_2.B(scope, null, null, U.H_2(this, spec, null), 3)
            }
            state = latest
        }
    }

    /** Marks this as invalid once and runs the invoker for every registered callback. */
    fun invalidate(): Boolean {
        // This check skips the lock when already invalid; the repeat inside the lock ensures only
        // one caller ever gets true.
        if (flag) {
            return false
        }
        val lock = state as ReentrantLock
        val callbacks: List<Any?>
        lock.withLock {
            if (flag) {
                return false
            }
            flag = true
            val pending = target as ArrayList<Any?>
            // The list is copied and cleared while locked, but the invoker runs after the lock is
            // released.
            callbacks = pending.toList()
            pending.clear()
        }
        for (callback in callbacks) {
            (subject as (Any?) -> Unit).invoke(callback)
        }
        return true
    }

    override fun close() {
        flag = true
        // Calling close before f has stored a payload fails this check.
        pa.o_2.D(
            (state as ByteArray?) != null,
            "Lack of request message. GET request is only supported for unary requests"
        )
        (target as ib.p_2).m.I(subject as gb.v0_2, state as ByteArray)
        // Dropping the bytes and headers after handing them on leaves only flag set.
        state = null
        subject = null
    }

    override fun d(size: Int) {}

    /**
     * The compressor is ignored and the same instance is returned.
     */
    override fun e(compressor: gb.u_2): hb.k0_2 {
        return this
    }

    override fun f(stream: mb.a_2) {
        // A second call finds state already set and fails.
        pa.o_2.D((state as ByteArray?) == null, "writePayload should not be called multiple times")
        try {
            state = ma.g_2.b(stream)
        } catch (e: IOException) {
            // A read failure is rethrown unchecked, leaving state null.
            throw RuntimeException(e)
        }
        val tracers = supplier as hb.w2_2
        // The byte count is reported as both sizes, in the order e, f, g and then h.
        for (tracer in tracers.a) {
            tracer.e(0)
        }
        val payload = state as ByteArray
        val size = payload.size.toLong()
        val wireSize = payload.size.toLong()
        for (tracer in tracers.a) {
            tracer.f(0, size, wireSize)
        }
        val outboundSize = (state as ByteArray).size.toLong()
        val sizeTracers = tracers.a
        for (tracer in sizeTracers) {
            tracer.g(outboundSize)
        }
        val uncompressedSize = (state as ByteArray).size.toLong()
        for (tracer in sizeTracers) {
            tracer.h(uncompressedSize)
        }
    }

    override fun flush() {}

    override fun isClosed(): Boolean {
        return flag
    }
}
