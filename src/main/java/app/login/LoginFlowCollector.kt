/*
 * One FlowCollector serves several unrelated flows. The kind set at construction tells emit how to
 * cast target and where each value goes: login messages, paging progress, a shared flow plus
 * handler, channels, LiveData, an interaction list or a one-value holder. The constructor that
 * takes only a channel means kind 3. The casts are unchecked, so a kind paired with the wrong
 * target type fails with ClassCastException on the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import android.os.Build
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveDataScope
import app.paging.LoadParams
import app.paging.PagingLoadParams
import app.platform.Api34Helper
import app.platform.PlatformHost
import com.ellano.app.presentation.compose.ui.login.LoginViewModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST") internal class LoginFlowCollector: FlowCollector<Any?> {
    private val kind: Int
    private val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(channel: SendChannel<Any?>) {
        this.kind = 3
        this.target = channel
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val message = value as String?
                if (message != null) {
                    (target as LoginViewModel).messageEvents. emit(message)
                }
            }
            // Any Number is accepted; for example, an Int 50 is stored as 50.0f.
            1 -> (target as PagingLoadParams).progress .set(
                (value as Number).toFloat())
            2 -> collectAndEmit(value)
            3 -> (target as SendChannel<Any?>).send(value)
            // trySend returns without suspending, whether or not the channel takes the value.
            4 -> (target as SendChannel<Unit>).trySend(value as Unit)
            5 -> {
                val host = target as PlatformHost
                // The emitted value is ignored, and below API 34 the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.update(host.currentView(), host.view)
                }
            }
            6 -> {
                val event = value as Interaction
                val events = target as SnapshotStateList<Interaction>
                // Each end event removes the start event it refers to, so the list holds only
                // interactions still in progress; for example, Press followed by Release leaves it
                // empty.
                when (event) {
                    is HoverInteraction.Enter -> events.add(event)
                    is HoverInteraction.Exit -> events.remove(event.enter)
                    is FocusInteraction.Focus -> events.add(event)
                    is FocusInteraction.Unfocus -> events.remove(event.focus)
                    is PressInteraction.Press -> events.add(event)
                    is PressInteraction.Release -> events.remove(event.press)
                    is PressInteraction.Cancel -> events.remove(event.press)
                }
            }
            7 -> (target as LiveDataScope<Any?>).emit(value)
            // Keeps the first value, then ends collection by throwing AbortFlowException, which
            // the code collecting with this collector has to catch.
            8 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            else -> (target as ProducerScope<Any>).send(value ?: NULL)
        }
    }

    suspend fun collectAndEmit(value: Any?) {
        val relay = target as LoadParams
        // Publish to the shared flow first, then hand the value to the consumer
        relay.events.emit(value)
        relay.handler.handle(value)
    }
}
