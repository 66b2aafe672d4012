// Stand-in for Firebase Performance Monitoring's internal TransportManager
// (com.google.firebase.perf.transport). No package registry serves Firebase Performance, so this
// small stand-in is compiled with the app. The app's code calls three static members, under the
// short names they have in a decompiled dispatch branch; no metric is sent anywhere.
package com.google.firebase.perf.transport

import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric

class TransportManager {
    companion object {
        /** Would send a gauge metric; nothing is sent. */
        @JvmStatic
        fun f(manager: TransportManager, metric: GaugeMetric, state: ApplicationProcessState) {}

        /** Would send a trace metric; nothing is sent. */
        @JvmStatic
        fun c(manager: TransportManager, metric: TraceMetric, state: ApplicationProcessState) {}

        /** Would send a network request metric; nothing is sent. */
        @JvmStatic
        fun d(manager: TransportManager, metric: NetworkRequestMetric, state: ApplicationProcessState) {}
    }
}
