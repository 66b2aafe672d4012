/*
 * Relays network gain and loss to a receiver picked by kind: 0 updates a BooleanConsumer directly,
 * 1 posts the change to the main handler, and any other value hands target and network to
 * TransportWrapper.
 */
package app.helpers

import android.net.ConnectivityManager
import android.net.Network

import handler.MainHandler
import app.ui.listeners.ConnectivityRunnable
import net.renvanix.TransportWrapper

class ConnectivityCallback(val target: Any, val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> (target as BooleanConsumer).update(true)
            1 -> {
                // Target is not cast here; the posted runnable gets this callback itself along
                // with the new state.
                MainHandler.getHandler().post(ConnectivityRunnable(1, this, true))
            }
            else -> TransportWrapper.updateConnectivity(target as TransportWrapper, network, true)
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> (target as BooleanConsumer).update(false)
            1 -> {
                MainHandler.getHandler().post(ConnectivityRunnable(1, this, false))
            }
            else -> TransportWrapper.updateConnectivity(target as TransportWrapper, network, false)
        }
    }
}
