/*
 * Turns a subscriber count into sharing commands for a shared flow, emitting START when anyone
 * subscribes and otherwise stopping after config.stopTimeout.
 */
package app.flow.sharing

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class WhileSubscribedCollector(private val config: SubscriptionConfig) {
    suspend operator fun invoke(
        collector: FlowCollector<SharingCommand>,
        subscriptionCount: Int
    ) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        delay(config.stopTimeout)
        // A non-positive replayExpiration clears the replay cache at once; otherwise a plain STOP
        // keeps it for replayExpiration longer.
        if (config.replayExpiration <= 0) {
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        } else {
            collector.emit(SharingCommand.STOP)
            delay(config.replayExpiration)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
